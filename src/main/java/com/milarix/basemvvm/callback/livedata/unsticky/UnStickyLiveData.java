/*
 * Delivers values only to observers registered before those values were set. setValue bumps a
 * shared version counter. observe and observeForever wrap each observer with the version current
 * at registration, and the wrapper forwards onChanged only once the counter has moved past that
 * mark. removeObserver relies on the wrapper's equality, which compares only the wrapped observer,
 * so the caller's raw observer can remove its wrapper.
 */
package com.milarix.basemvvm.callback.livedata.unsticky;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * type 自定义LiveData 处理点事件,不影响规定
 */
public class UnStickyLiveData<T> extends LiveData<T> {

    //setValue时累加
    public final AtomicInteger version = new AtomicInteger( -1 );

    /**
     * The initial value leaves the version at -1, so observers registered afterwards, whose mark
     * is also -1, never receive it.
     */
    public UnStickyLiveData(T value) {
        super(value);
    }

    public UnStickyLiveData() {
        super();
    }
    /**
     * 用UnStickyObserver包装observer,记下注册时的版本
     * 版本没变就不接收,这样注册前的旧值不会推给新的observer
     */
    public final UnStickyObserver wrapObserver( @NonNull Observer<? super T> observer, int observedVersion ) {
        return new UnStickyObserver(observer, observedVersion);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    /**
     * 传进来的可能已经是UnStickyObserver,所以要判断
     */
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(UnStickyObserver.class)) {
            super.removeObserver(observer);//是UnStickyObserver 直接移除了
        } else {
            // The -1 mark does not matter here, because equals and hashCode ignore
            // observedVersion.
            super.removeObserver(wrapObserver(observer, -1));// 不是就包装后移除,equals只比较被包装的observer
        }
    }

    @Override
    public void setValue(T value) {
        // Incrementing before super.setValue means the wrappers this call dispatches to already
        // see the new version. Example: for an observer registered at version 2, the current value
        // replayed on registration is dropped (2 > 2 fails); after this call the version is 3 and
        // delivery proceeds.
        version.getAndIncrement();//版本累加
        super.setValue(value);
    }

    public class UnStickyObserver implements Observer<T>{
        public final Observer<? super T> observer;
        public int observedVersion = -1;

        public UnStickyObserver(@NonNull Observer<? super T> observer, int observedVersion) {
            this.observer = observer;
            this.observedVersion = observedVersion;
        }

        /**
         * 只比较被包装的observer,removeObserver依赖这一点
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            UnStickyObserver that = (UnStickyObserver) obj;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            if (version.get() > observedVersion) {//只有注册之后setValue过才通知用户的observer
                observer.onChanged(t);
            }
        }
    }
}

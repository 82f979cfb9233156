/*
 * Makes postValue and setValue public on the un-sticky LiveData, so holders can push values while
 * observers still skip values set before they registered.
 */
package com.milarix.basemvvm.callback.livedata.unsticky;

/**
 * type 点事件自定义LiveData
 */
public class MutableUnStickyLiveData<T> extends UnStickyLiveData<T> {

    public MutableUnStickyLiveData() {
        super();
    }

    public MutableUnStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}

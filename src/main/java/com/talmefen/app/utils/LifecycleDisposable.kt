/*
 * Ties an RxJava subscription to a lifecycle: once a caller registers it as an observer, it
 * disposes the subscription when the owner reaches ON_STOP.
 */
package com.talmefen.app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

// 页面进入 ON_STOP 时释放传入的订阅
class LifecycleDisposable(private val disposable: Disposable) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }
}

package com.talmefen.app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import la.b_2

// 页面进入 ON_STOP 时释放传入的订阅
class LifecycleDisposable(private val disposable: b_2) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }
}

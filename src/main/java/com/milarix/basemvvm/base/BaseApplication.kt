/*
 * Application base that is its own ViewModelStoreOwner, so ViewModels from getAppViewModelProvider
 * share one store for the whole process. Its onCreate publishes the instance as Ktx.app.
 */
package com.milarix.basemvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application base: owns the app-wide ViewModelStore (AppViewModel, EventViewModel) and sets Ktx.app.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    private val factory by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(this) }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Assigned after super.onCreate, so reading the lateinit Ktx.app before this point throws.
        Ktx.app = this
    }

    /**
     * 获取一个全局的ViewModel
     */
    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this, factory)
}

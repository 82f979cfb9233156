package com.talmefen.app.base

import android.content.Context
import com.milarix.basemvvm.base.BaseApplication
import router.ActivityRouter

/**
 * The app's Application. Callers reach it under several spellings (instance, getInstance(),
 * appContext, getAppContext(), context, getContext(), context(), appContext()); all are the same object.
 */
class MyApplication : BaseApplication() {

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @get:JvmName("appContextValue")
        val appContext: Context
            get() = getInstance()

        @JvmStatic
        fun getAppContext(): Context = getInstance()

        @JvmStatic
        fun appContext(): Context = getInstance()

        @get:JvmName("contextValue")
        val context: Context
            get() = getInstance()

        @JvmStatic
        fun getContext(): Context = getInstance()

        @JvmStatic
        fun context(): Context = getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityRouter.callbacks)
    }

    /**
     * Called by MainActivity once it is created (after the user has agreed to the privacy terms).
     */
    fun onMainActivityCreated() {
    }
}

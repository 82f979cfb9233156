package com.talmefen.app.base

import android.content.Context
import app.crashreport.CrashInitializer
import com.milarix.basemvvm.base.BaseApplication
import com.talmefen.app.push.PushBrand
import com.talmefen.app.push.UmengManager
import pushmodel.PushBrandConfig
import pushmodel.PushConfig
import router.ActivityRouter
import utils.AppPreferences
import utils.KeyValueStore

/**
 * The app's Application. Callers reach it under several spellings (instance, getInstance(),
 * appContext, getAppContext(), context, getContext(), context(), appContext()); all are the same object.
 */
class MyApplication : BaseApplication() {

    companion object {
        /**
         * The JvmName keeps this property's getter from clashing with getInstance() below.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /**
         * The JvmName keeps this getter from clashing with getAppContext() below; context below
         * does the same for getContext().
         */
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
        // Assigned right after super.onCreate; reading it earlier throws, since it is lateinit.
        instance = this
        // Registered here so the router sees every activity from the first one created.
        registerActivityLifecycleCallbacks(ActivityRouter.callbacks)
        // Push and crash reporting start here only once the user has agreed; before that the
        // guide's start button starts them (UmengManager.configure pre-inits only).
        UmengManager.attachContext(this)
        // Only a successful registration stores the token; a failure keeps any token stored
        // before.
        UmengManager.instance.registerCallback = { success, deviceToken ->
            // The home load and logout report this token (push/device-token/report).
            if (success) KeyValueStore.put("umeng_device_token", deviceToken)
        }
        // The keys are left empty, as the code leaves its other SDK keys.
        UmengManager.configure(object : PushConfig {
            override fun appKey() = ""
            override fun channel() = ""
            override fun pushSecret() = ""
            override fun logEnabled() = false
        }, *PushBrand.values().map { brand ->
            object : PushBrandConfig {
                // One config per PushBrand value, so every brand is passed to configure.
                override fun brand() = brand
                override fun appId() = ""
                override fun appKey() = ""
                override fun appSecret() = ""
            }
        }.toTypedArray())
        // Checked on every process start, so after one agreement, crash reporting starts at
        // launch.
        if (AppPreferences.isAgreed()) {
            CrashInitializer.initCrashReport()
        }
    }

    /**
     * Called by MainActivity once it is created (after the user has agreed to the privacy terms).
     */
    fun onMainActivityCreated() {
    }
}

/*
 * Wraps the Umeng SDK in one process-wide manager that sets up analytics and push and passes
 * incoming messages to app callbacks. Callers must call attachContext first and then configure.
 * configure stores the settings, pre-initialises the SDK, and runs initPush right away only if the
 * user has agreed and this is the main process; otherwise initPush is called later through the
 * companion. initPush registers the device, sends messages to messageListener and the notification
 * factory, reports the result through registerCallback, and in the main process registers each
 * configured vendor channel.
 */
package com.talmefen.app.push

import android.app.Application
import android.app.Notification
import android.content.Context
import android.text.TextUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import pushmodel.PushBrandConfig
import pushmodel.PushConfig
import pushmodel.PushMessage
import pushhandler.NotificationClickHandler
import utils.AppPreferences
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class UmengManager {
    /**
     * 默认是true
     */
    private var logEnabled: Boolean = true

    /**
     * Assigned only inside initPush; as a lateinit property, reading it before then throws.
     */
    private lateinit var pushAgent: PushAgent

    /**
     * Set by attachContext. configure, initPush and onAppStart all read it, so attachContext must
     * be called first.
     */
    private lateinit var context: Application

    /**
     * Vendor settings from the latest configure call. The list is cleared before it is refilled,
     * so calling configure again replaces the list instead of adding to it.
     */
    private val pushConfigs = ArrayList<PushBrandConfig>()

    /**
     * Holds the token from the latest successful registration; it stays empty before registration
     * succeeds and after a failure.
     */
    private var deviceToken = ""

    /**
     * Receives both custom and notification messages. When this is null, the super handling still
     * runs but nothing is passed on.
     */
    var messageListener: MessageListener? = null

    private lateinit var config: PushConfig

    /**
     * 自定义通知处理方案，在自定义通知样式时需要进行设置
     */
    var notification: (context: Context, message: PushMessage) -> Notification? =
        { _, _ -> null }

    /**
     * Called with (true, token) on success, or with (false, "errCode,errMsg") on failure, for
     * example (false, "101,timeout").
     */
    var registerCallback: (Boolean, String) -> Unit = { _, _ -> }

    private fun setContext(context: Application): UmengManager {
        this.context = context
        return this
    }

    private fun initPush() {
        // Reads config, so configure must have run before initPush.
        UMConfigure.init(
            context,  //友盟 AppKey
            config.appKey(),  //友盟 Channel
            config.channel(),  //友盟 Device type
            UMConfigure.DEVICE_TYPE_PHONE,  //友盟 Push secret
            config.pushSecret()
        )
        UMConfigure.setLogEnabled(logEnabled)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        pushAgent = PushAgent.getInstance(context)
        // The application's package name is used as the resource package for notification
        // resources.
        pushAgent.setResourcePackageName(context.packageName)
        //消息处理逻辑
        pushAgent.messageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, message: UMessage) {
                super.dealWithCustomMessage(context, message)
                messageListener?.handleMessage(
                    context, message.display_type, PushMessage(message)
                )
            }

            /**
             * 此方法对通知类型的UMessage进行处理
             */
            override fun dealWithNotificationMessage(context: Context, message: UMessage) {
                super.dealWithNotificationMessage(context, message)
                messageListener?.handleMessage(
                    context, message.display_type, PushMessage(message)
                )
            }

            override fun getNotification(context: Context, message: UMessage): Notification? {
                // Returns whatever the notification property builds; the default lambda returns
                // null.
                return notification(context, PushMessage(message))
            }
        }
        pushAgent.notificationClickHandler = NotificationClickHandler()
        // The registration result comes back through this callback, not as a return value.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                this@UmengManager.deviceToken = deviceToken
                registerCallback(true, deviceToken)
            }

            override fun onFailure(errCode: String, errMsg: String) {
                registerCallback(false, "$errCode,$errMsg")
            }
        })

        //Umeng 异常捕获设置
        MobclickAgent.setCatchUncaughtExceptions(true)
        // The session continuation window is 30 * 1000 = 30000 ms.
        MobclickAgent.setSessionContinueMillis(30 * 1000L)

        // Non-main processes stop here, after Umeng registration but before any vendor channel is
        // registered.
        if(!isMainProcess(context)) {
            return
        }

        //设置厂商appKey和appSecret等
        pushConfigs.forEach {
            // XIAOMI is skipped if appId is empty and OPPO if appKey is empty. MEIZU is registered
            // even with empty values, and the other brands need only the context.
            when (it.brand()) {
                PushBrand.XIAOMI -> {
                    if (!TextUtils.isEmpty(it.appId())) MiPushRegistar.register(
                        context, it.appId(), it.appKey(), false
                    )
                }
                PushBrand.HUAWEI -> {
                    HuaWeiRegister.register(context)
                }
                PushBrand.MEIZU -> {
                    MeizuRegister.register(context, it.appId(), it.appKey())
                }
                PushBrand.OPPO -> {
                    if (!TextUtils.isEmpty(it.appKey())) {
                        OppoRegister.register(context, it.appKey(), it.appSecret())
                    }
                }
                PushBrand.VIVO -> {
                    VivoRegister.register(context)
                }
                PushBrand.HONOR -> {
                    HonorRegister.register(context)
                }
            }
        }

    }


    private fun configure(config: PushConfig, vararg configs: PushBrandConfig) {
        this.logEnabled = config.logEnabled()
        this.config = config
        pushConfigs.clear()
        pushConfigs.addAll(configs)
        UMConfigure.preInit(
            context, // 应用上下文
            config.appKey(), // appKey
            config.channel() // channel
        )
        // Without agreement, or outside the main process, only preInit runs here.
        if (AppPreferences.isAgreed() && isMainProcess(context)) {
            initPush()
        }
    }

    fun isMainProcess(context: Context) = UMUtils.isMainProgress(context)

    /**
     * Reads context, so attachContext must have been called first.
     */
    fun onAppStart() {
        PushAgent.getInstance(context).onAppStart()
    }


    interface MessageListener {
        /**
         * 收到消息回调
         */
        fun handleMessage(context: Context, displayType: String, pushMessage: PushMessage)
    }

    companion object {
        /**
         * Synchronized lazy creation gives one shared manager even if several threads reach it
         * first at the same time.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UmengManager() }

        fun attachContext(context: Application) {
            instance.setContext(context)
        }


        fun initPush() {
            instance.initPush()
        }

        /**
         * 配置友盟推送
         */
        fun configure(
            config: PushConfig, vararg pushConfigs: PushBrandConfig
        ) {
            instance.configure(config, *pushConfigs)
        }
    }
}

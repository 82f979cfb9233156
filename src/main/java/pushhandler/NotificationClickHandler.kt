package pushhandler

import android.content.Context
import android.content.Intent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * A tapped push notification opens the app at its launcher screen (SplashActivity), brought to the
 * front, as the vendor channels' PushHoldActivity does.
 */
class NotificationClickHandler : UmengNotificationClickHandler() {
    override fun launchApp(context: Context, message: UMessage) {
        // With no launcher activity there is no launch intent, and the tap does nothing.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP brings
        // back an existing launcher instance instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}

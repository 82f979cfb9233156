/*
 * Handles a push message passed to this activity by the Umeng click-activity base class, and
 * responds by opening SplashActivity.
 */
package com.talmefen.app.push.mfr

import android.content.Intent
import android.util.Log
import com.talmefen.app.splash.SplashActivity
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage

open class PushHoldActivity : UmengNotifyClickActivity(){
    val TAG = "PushHoldActivity"

    override fun onMessage(message: UMessage?) {
        super.onMessage(message)
        Log.d(TAG, "in onMessage, msg text is ${message?.text}")
        // The launch is posted to the UI thread. The intent carries no extras, so the message
        // itself is not passed on.
        runOnUiThread {
            Log.d(TAG, "in onMessage, go to SplashActivity")
            val intent = Intent()
            intent.setClass(this, SplashActivity()::class.java)
            startActivity(intent)
        }
    }
}

// Stand-in for Umeng push's UmengNotificationClickHandler: a tapped notification opens the app.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /**
     * This stub always opens the app; Umeng's handler picks the action from the message's
     * after_open field.
     */
    public void handleMessage(Context context, UMessage message) {
        launchApp(context, message);
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for Umeng push's UmengMessageHandler: handleMessage sends "custom" messages to
// dealWithCustomMessage and the rest to dealWithNotificationMessage, which posts getNotification()'s
// notification, or a plain one with the message's title and text when that returns null.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL = "push";

    public void handleMessage(Context context, UMessage message) {
        if ("custom".equals(message.display_type)) dealWithCustomMessage(context, message);
        else dealWithNotificationMessage(context, message);
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        Notification notification = getNotification(context, message);
        if (notification == null) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
            notification = builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(message.title)
                    .setContentText(message.text)
                    .setAutoCancel(true)
                    .build();
        }
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}

// Stand-in for the Umeng Meizu channel's MeizuPushReceiver (not served): the receiver the app
// subclasses for Meizu push broadcasts. The channel never delivers here, so it ignores them.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

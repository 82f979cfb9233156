/*
 * Broadcast receiver that keeps the shared network state in step with connectivity changes. It
 * checks availability itself and posts only when the stored value exists and differs, so repeated
 * broadcasts don't emit again.
 */
package com.milarix.basemvvm.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import networkutil.NetworkUtils
import networkstate.NetworkState

class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            //断开网络
            if (!NetworkUtils.isNetworkAvailable(context)) {
                val value = NetworkStateManager.instance.networkState.value
                // If no value is stored yet, nothing is posted; only a change from available to
                // unavailable posts false.
                if (value != null && value.isAvailable) {
                    NetworkStateManager.instance.networkState.postValue(NetworkState(false))
                }
            } else {
                val value = NetworkStateManager.instance.networkState.value
                // Reconnect: posts true only when the stored state says unavailable.
                if (value != null && !value.isAvailable) {
                    NetworkStateManager.instance.networkState.postValue(NetworkState(true))
                }
            }
        }
    }
}

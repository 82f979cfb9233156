/*
 * Calls the listener on the main thread once dialogs have been allowed for long enough while the
 * screen is active. startTimer ticks every 2000 ms on a Timer thread, and any tick with either
 * flag false restarts the count.
 */
package com.talmefen.app.home.manager

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class HomeDialogCheckManager {

    private val timer = Timer()
    private var isActive = false
    private var elapsedMillis = 0
    private var listener: () -> Unit = {}
    var canShowDialog = true
    private val mainHandler = Handler(Looper.getMainLooper())
    fun cancelTimer() {
        timer.cancel()
    }

    fun resetElapsedMillis() {
        elapsedMillis = 0
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setActive(active: Boolean) {
        isActive = active
    }

    /**
     * The JvmName keeps this method from clashing with the property's generated setter on the JVM.
     */
    @JvmName("changeCanShowDialog")
    fun setCanShowDialog(status: Boolean) {
        canShowDialog = status
    }

    fun startTimer() {
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (!isActive) {
                    resetElapsedMillis()
                    return
                }
                if (!canShowDialog) {
                    resetElapsedMillis()
                    return
                }
                // The listener fires on the sixth qualifying tick in a row (2000 … 12000 > 10000),
                // then the count restarts, so it repeats about every 12 s.
                elapsedMillis += 2000
                if (elapsedMillis > 10000) {
                    resetElapsedMillis()
                    mainHandler.post {
                        listener.invoke()
                    }
                }

            }
        }, 0, 2000)
    }
}

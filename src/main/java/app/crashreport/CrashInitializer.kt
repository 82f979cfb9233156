/*
 * Sets up the Bugly crash-reporting SDK. Inside its guard it builds a user strategy carrying the
 * device ID and a device label, then starts reporting with that strategy and the debug flag off.
 */
package app.crashreport

import android.os.Build
import android.text.TextUtils
import com.talmefen.app.base.MyApplication
import com.tencent.bugly.crashreport.CrashReport
import utils.DeviceIdUtils

object CrashInitializer {
    /**
     * 初始化crash-sdk bugly
     */
    fun initCrashReport() {
        if (!TextUtils.isEmpty("")) {
            val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(MyApplication.context)
            strategy.deviceID = DeviceIdUtils.getDeviceId()
            // The device label is the brand and model joined by a hyphen.
            strategy.deviceModel = Build.BRAND + "-" + Build.MODEL
            CrashReport.initCrashReport(
                MyApplication.context,
                "",
                false,
                strategy
            )
        }
    }
}

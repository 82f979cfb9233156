/*
 * Reads the device's ANDROID_ID and the app's own version code and name through the package
 * manager, giving 0 or an empty string when the package lookup throws; getAppVersionCode only
 * forwards to getVersionCode.
 */
package utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import com.talmefen.app.base.MyApplication

/**
 * Device id and app version lookups.
 */
object DeviceIdUtils {
    /** ANDROID_ID, or "" when the system has none. */
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(MyApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val info = packageInfo(context) ?: return 0L
        // API 28 added the long version code; older releases only have the int field, whose
        // deprecation warning is suppressed here.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    @JvmStatic
    fun getAppVersionCode(context: Context): Long = getVersionCode(context)

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context)?.versionName.orEmpty()

    /** Devices older than Android 7.0. */
    @JvmStatic
    fun isLegacyDevice(): Boolean = Build.VERSION.SDK_INT < 24

    private fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}

/*
 * Starts an activity by class, optionally with a Bundle of extras. Every public method, and the
 * Activity.navigateTo extension, delegates to the three-argument start, passing null extras for
 * the two-argument forms, so the launch behaviour lives in that one method. The many names are
 * aliases with no difference in behaviour.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens activities (also imported as PageNavigator / NavigationHelper). The method names are the
 * spellings callers use for the same two calls: open a class, or open it with extras.
 */
object ActivityNavigator {

    @JvmStatic
    fun start(context: Context, clazz: Class<*>) = start(context, null, clazz)

    @JvmStatic
    fun start(context: Context, extras: Bundle?, clazz: Class<*>) {
        val intent = Intent(context, clazz)
        // Null extras leave the intent without any extras.
        if (extras != null) intent.putExtras(extras)
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK. An Activity context launches into its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startWithBundle(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun navigate(context: Context, clazz: Class<*>) = start(context, null, clazz)

    @JvmStatic
    fun navigate(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun navigateTo(context: Context, clazz: Class<*>) = start(context, null, clazz)

    @JvmStatic
    fun navigateTo(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun navigateWithBundle(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun startActivity(context: Context, clazz: Class<*>) = start(context, null, clazz)

    @JvmStatic
    fun startActivity(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun startActivityWithBundle(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun launch(context: Context, clazz: Class<*>) = start(context, null, clazz)

    @JvmStatic
    fun launchWithExtras(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)

    @JvmStatic
    fun to(context: Context, extras: Bundle?, clazz: Class<*>) = start(context, extras, clazz)
}

/** Opens the given activity from this one. */
fun Activity.navigateTo(clazz: Class<*>) = ActivityNavigator.start(this, null, clazz)

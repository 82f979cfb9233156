package router

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity stack (fed by the lifecycle callbacks MyApplication registers) and back-navigation helpers.
 */
object ActivityRouter {

    /**
     * Kept in creation order: index 0 is the oldest activity and the last one is the top.
     */
    private val stack = mutableListOf<Activity>()

    @JvmField
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            stack.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            stack.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Returns a snapshot, so later stack changes don't show in it.
     */
    @JvmStatic
    fun activities(): List<Activity> = stack.toList()

    /** Finishes every open activity of the given class. */
    @JvmStatic
    fun finish(clazz: Class<out Activity>) {
        // Only the exact class matches; subclasses are not finished.
        stack.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    /**
     * Unwinds the stack back through the topmost activity of the given class: it and those above it
     * finish (logout calls it for SettingActivity, then MainActivity, to leave only the login page);
     * returns false when none is open.
     */
    @JvmStatic
    fun backTo(clazz: Class<out Activity>): Boolean {
        val index = stack.indexOfLast { it.javaClass == clazz }
        if (index < 0) return false
        // Copied before finishing, so removals made by onActivityDestroyed cannot disturb the
        // walk.
        stack.subList(index, stack.size).toList().forEach { it.finish() }
        return true
    }

    /** Returns to the home screen: the bottom of the stack (MainActivity once the splash is gone). */
    @JvmStatic
    fun backToHome(activity: Activity) {
        // Finishes everything but the oldest activity; with one or none open, nothing finishes.
        stack.drop(1).forEach { it.finish() }
    }
}

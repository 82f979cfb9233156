package utils

/**
 * Current time as the millisecond text sent in request headers.
 */
object TimeUtils {
    /**
     * Epoch milliseconds in decimal from the wall clock, so it moves when the device clock is
     * changed.
     */
    @JvmStatic
    fun getTimeMillis(): String = System.currentTimeMillis().toString()
}

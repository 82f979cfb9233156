package util

/**
 * Small shared values.
 */
object Utils {
    /** Starting value of counters such as AppViewModel.eventData. */
    @JvmStatic
    fun initialValue(): Int = 0
}

package networkstate

/**
 * Whether a network connection is available.
 */
data class NetworkState(val isAvailable: Boolean = true)

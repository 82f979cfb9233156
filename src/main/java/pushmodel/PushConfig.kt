package pushmodel

/**
 * Umeng keys and log switch passed to UmengManager.configure.
 */
interface PushConfig {
    fun appKey(): String
    fun channel(): String
    fun pushSecret(): String
    /**
     * Whether the push SDK writes its log.
     */
    fun logEnabled(): Boolean
}

package platform

import kotlin.random.Random

/**
 * Platform hooks; subclasses supply what the running JVM offers.
 */
open class PlatformSupport {
    /** The base cannot record suppressions and drops the exception. */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}

    /**
     * The base returns the shared default generator; subclasses may return their own.
     */
    open fun newRandom(): Random = Random.Default
}

package util.exception

import platform.PlatformSupport

/**
 * A [PlatformSupport] that uses the standard [Throwable.addSuppressed] function to
 * record suppressions.
 */
open class ThrowableSuppressor : PlatformSupport() {
    /**
     * Records the exception on the cause itself, so it shows among the cause's suppressed
     * exceptions when printed.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}

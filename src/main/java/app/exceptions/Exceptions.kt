package app.exceptions

import platform.PlatformSupport
import util.random.RandomizedSuppressor

/**
 * One instance, made when this file is first used, serves every addSuppressed call.
 */
private val platform: PlatformSupport = RandomizedSuppressor()

/** Records [exception] as suppressed by [cause]. */
fun addSuppressed(cause: Throwable, exception: Throwable) = platform.addSuppressed(cause, exception)

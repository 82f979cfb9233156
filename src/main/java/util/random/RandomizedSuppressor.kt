package util.random

import kotlin.random.Random
import random.PlatformRandom
import util.exception.ThrowableSuppressor

/**
 * A [ThrowableSuppressor] that also supplies the platform's [Random] implementation.
 */
open class RandomizedSuppressor : ThrowableSuppressor() {
    /**
     * Each call returns a new PlatformRandom, so callers do not share one generator.
     */
    override fun newRandom(): Random = PlatformRandom()
}

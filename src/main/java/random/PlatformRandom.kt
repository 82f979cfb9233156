/*
 * Wraps a java.util.Random as a Kotlin Random.
 */
package random

import kotlin.random.Random

/**
 * A [Random] backed by java.util.Random.
 */
class PlatformRandom : Random() {
    private val impl = java.util.Random()

    /**
     * Keeps the top bitCount bits; the mask is -1 for any positive count and 0 for bitCount 0, so
     * that case returns 0.
     */
    override fun nextBits(bitCount: Int): Int = (impl.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = impl.nextInt()
}

/*
 * Draws random numbers from the calling thread's own ThreadLocalRandom, so threads never share a
 * generator.
 */
package app.random

import app.random.base.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override val defaultRandom: Random
        get() = ThreadLocalRandom.current()
}

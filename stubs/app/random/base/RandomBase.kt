// stand-in for a shrunk kotlin.random internal that an unused library copy in the app names
package app.random.base

import java.util.Random

abstract class RandomBase {
    abstract val defaultRandom: Random

    open fun nextInt(from: Int, until: Int): Int = defaultRandom.nextInt(until - from) + from
}

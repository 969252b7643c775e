/*
 * Builds nine squares with ids 0 to 8, all typeShow 3, marks three distinct random ones as
 * memorize, and publishes them.
 */
package app.memorize

import app.log.Logger
import app.model.ItemMemorize

fun getAllSquare(model: MemorizeViewModel) {
    /*
    List<Int> numbers: random 3 numbers from 0 -> 8
    list: contain square and a boolean if that is square we need remember
     */
    val numbers = (0..8).toMutableList()
    numbers.shuffle()
    // Shuffling before taking three gives three distinct indices, for example [4, 0, 7].
    val numberMemorize = numbers.take(3).toMutableList()

    val list = ArrayList<ItemMemorize>()
    for (i in 0..8) {
        list.addAll(
            listOf(
                ItemMemorize(
                    id = i,
                    memorize = false,
                    typeShow = 3
                )
            )
        )
    }
    val res = list.toMutableList()
    Logger.ROOT.logInfo("jdoe: list square: $res")
    Logger.ROOT.logInfo("jdoe: list numbers: $numberMemorize")

    // Each id equals its index, so each chosen index marks exactly one square.
    res.forEachIndexed { index, item ->
        numberMemorize.forEach { value ->
            if (index == value) {
                item.memorize = true
            }
        }
    }

    model.squares.value = res
}

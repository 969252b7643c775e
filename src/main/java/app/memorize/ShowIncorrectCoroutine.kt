/*
 * Copies the squares, gives memorize squares typeShow 2 and all others 3, then publishes the copy
 * twice, 300 ms apart.
 */
package app.memorize

import app.base.LiveDataObserver
import kotlinx.coroutines.delay

suspend fun showIncorrect(model: MemorizeViewModel) {
    val list= LiveDataObserver.copyList(model.squares, SquareCopier.instance)
    list?.forEach {
        if (it.memorize) {
            it.typeShow = 2
        } else {
            it.typeShow = 3
        }
    }

    model.squares.value = list
    delay(300)
    model.squares.value = list
}

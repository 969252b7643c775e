/*
 * Copies the squares, sets every square to typeShow 3, and publishes the copy twice, 300 ms apart.
 */
package app.memorize

import app.base.LiveDataObserver
import kotlinx.coroutines.delay

suspend fun showHide(model: MemorizeViewModel) {
    val list = LiveDataObserver.copyList(model.squares, SquareCopier.instance)
    list?.forEach {
        it.typeShow = 3
    }

    model.squares.value = list
    delay(300)
    model.squares.value = list
}

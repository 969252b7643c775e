/*
 * Copies the squares, sets the tapped square at pos to typeShow 0, and publishes the copy twice,
 * 300 ms apart.
 */
package app.memorize

import app.base.LiveDataObserver
import app.model.ItemMemorize
import kotlinx.coroutines.delay

suspend fun clickSquare(model: MemorizeViewModel, pos: Int) {
    val list: ArrayList<ItemMemorize>? = LiveDataObserver.copyList(
        model.squares,
        SquareCopier.instance
    )

    list?.let {
        it[pos]?.typeShow = 0
    }

    model.squares.value = list

    delay(300)
    model.squares.value = list
}

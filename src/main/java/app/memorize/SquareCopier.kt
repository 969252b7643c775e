/*
 * Builds a new ItemMemorize with the same id, memorize and typeShow, so changing the copy leaves
 * the source unchanged.
 */
package app.memorize

import app.model.ItemMemorize

class SquareCopier : (ItemMemorize) -> ItemMemorize {

    override fun invoke(square: ItemMemorize): ItemMemorize {
        return ItemMemorize(
            id = square.id,
            memorize = square.memorize,
            typeShow = square.typeShow
        )
    }

    companion object {
        val instance = SquareCopier()
    }
}

package app.memorize

import app.model.ItemMemorize

/**
 * Copies field by field, so edits to a copy leave observed items untouched.
 */
class SquareCopier : (ItemMemorize) -> ItemMemorize {

    override fun invoke(p1: ItemMemorize): ItemMemorize {
        return ItemMemorize(
            id = p1.id,
            memorize = p1.memorize,
            typeShow = p1.typeShow
        )
    }

    companion object {
        val instance = SquareCopier()
    }
}

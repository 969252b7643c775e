package app.model

/**
 * isSelect is mutable so selection toggles without copying the item.
 */
data class ItemRepeat (
    val text: Int,
    var isSelect: Boolean
)

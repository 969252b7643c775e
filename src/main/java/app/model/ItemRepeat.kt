package app.model

/**
 * selected is mutable so selection toggles without copying the item.
 */
data class ItemRepeat (
    val text: Int,
    var selected: Boolean
)

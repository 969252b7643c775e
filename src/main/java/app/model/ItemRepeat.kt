package app.model

/**
 * selected is mutable so selection toggles without copying the item.
 */
data class ItemRepeat (
    val day: Int,
    var selected: Boolean
)

/*
 * Makes a new ItemRepeat with the same day and selected flag.
 */
package app.alarm.add

import app.model.ItemRepeat

object CopyDayItem : (ItemRepeat) -> ItemRepeat {
    override fun invoke(item: ItemRepeat) = ItemRepeat(
        item.day,
        item.selected
    )
}

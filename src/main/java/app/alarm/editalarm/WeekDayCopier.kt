/*
 * Copies an ItemRepeat into a new instance with the same day and selection.
 */
package app.alarm.editalarm

import app.model.ItemRepeat

object WeekDayCopier : (ItemRepeat) -> ItemRepeat {
    override fun invoke(item: ItemRepeat): ItemRepeat {
        return ItemRepeat(item.day, item.selected)
    }
}

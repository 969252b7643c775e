/*
 * Orders ringtones by name ignoring case: "beep" sorts before "Chime" because both are uppercased
 * first.
 */
package app.alarm.repository

import app.model.ItemRingtone

class UpperCaseComparator : Comparator<ItemRingtone> {
    override fun compare(o1: ItemRingtone, o2: ItemRingtone): Int {
        val name1 = o1.name.uppercase()
        val name2 = o2.name.uppercase()
        return compareValues(name1, name2)
    }
}

/*
 * Orders alarms by their smallest day value; an empty day list gives a null minimum, which sorts
 * first.
 */
package alarm.fragment.actions

import app.alarm.model.AlarmEntity

class DayOrderComparator : Comparator<AlarmEntity> {
    override fun compare(a: AlarmEntity, b: AlarmEntity): Int {
        val aFirst = a.days!!.minOrNull()
        val bFirst = b.days!!.minOrNull()
        return compareValues(aFirst, bFirst)
    }
}

/*
 * Orders alarms by the first entry of their days list, which must be non-null and non-empty.
 */
package app.bedtime

import app.alarm.model.AlarmEntity

class DaysOrderComparator
    : Comparator<AlarmEntity> {
    override fun compare(
        o1: AlarmEntity,
        o2: AlarmEntity
    ): Int {
        return compareValues(o1.days!!.first(), o2.days!!.first())
    }
}

package app.bedtime

import app.alarm.model.AlarmEntity

class DaysOrderComparator
    : Comparator<AlarmEntity> {
    override fun compare(
        p0: AlarmEntity,
        p1: AlarmEntity
    ): Int {
        // Orders by the first entry of days; throws if days is null or empty.
        return compareValues(p0.days!!.first(), p1.days!!.first())
    }
}

/*
 * Writes one alarm's time as zero-padded HH:MM into txtTime, and the short weekday name of its
 * first day into txtBedTime, on the bedtime screen.
 */
package app.bedtime

import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import alarm.schedule.ScheduleUtils
import app.alarm.model.AlarmEntity

class BedtimeTimeObserver(
    val activity: BedtimeActivity
) : (AlarmEntity) -> Unit {
    override fun invoke(alarm: AlarmEntity) {
        val vm = activity.viewModel
        activity.apply {
            vm.alarms.isEmpty()
            binding.txtTime.text =
                "${
                    alarm.alarmHour.toString().padStart(2, '0')
                }:${
                    alarm.alarmMin.toString().padStart(2, '0')
                }"
            // The first day is lowered by one before the lookup, so a day value of 1 is passed as
            // 0. days must be non-null and non-empty.
            binding.txtBedTime.text =
                ScheduleUtils.getWeekdayShortName(
                    alarm.days!!.first() - 1,
                    activity
                )
        }
    }

}

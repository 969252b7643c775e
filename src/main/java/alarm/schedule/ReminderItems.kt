/*
 * Turns numeric indexes into reminder categories and daily time-slot lists. getReminderType
 * rebuilds a fixed table of eleven icon entries on every call and returns the category at the
 * given position. getTimeSlots returns a leading run of six fixed times, spaced two hours apart
 * from 08:00 to 18:00. Neither method keeps state between calls.
 */
package alarm.schedule

import android.content.Context
import app.alarm.model.ReminderType
import app.model.IconDataModel
import com.norsadex.simplealarm.alarm.reminder.R
import java.time.LocalTime

object ReminderItems {
    /**
     * The context only resolves each entry's label; icons and labels are built for all eleven
     * entries, but only the chosen entry's mode is returned.
     */
    fun getReminderType(index:Int, context: Context):ReminderType{
        val iconReminders = mutableListOf<IconDataModel>()
       iconReminders.clear()
        iconReminders.add(
            IconDataModel(
            0, R.drawable.ic_reminder,
            context.getString(R.string.reminder), ReminderType.REMINDER))
        iconReminders.add(
            IconDataModel(
             1, R.drawable.ic_gift,
            context.getString(R.string.gift), ReminderType.GIFT))
        iconReminders.add(
            IconDataModel(
            2, R.drawable.ic_birthday,
            context.getString(R.string.birthday), ReminderType.BIRTHDAY))
        iconReminders.add(
            IconDataModel(
            3, R.drawable.ic_gym,
            context.getString(R.string.gym), ReminderType.GYM))
        iconReminders.add(
            IconDataModel(
            4, R.drawable.ic_water,
            context.getString(R.string.water), ReminderType.WATER))
        iconReminders.add(
            IconDataModel(
            5, R.drawable.ic_exercise,
            context.getString(R.string.exercise), ReminderType.EXERCISE))
        iconReminders.add(
            IconDataModel(
            6, R.drawable.ic_party,
            context.getString(R.string.party), ReminderType.PARTY))
        iconReminders.add(
            IconDataModel(
            7, R.drawable.ic_call,
            context.getString(R.string.call), ReminderType.CALL))
        iconReminders.add(
            IconDataModel(
            8, R.drawable.ic_medicine,
            context.getString(R.string.medicine), ReminderType.MEDICINE))
        iconReminders.add(
            IconDataModel(
             9, R.drawable.ic_love,
            context.getString(R.string.love), ReminderType.LOVE))
        iconReminders.add(
            IconDataModel(
            10, R.drawable.ic_message,
            context.getString(R.string.message), ReminderType.MESSAGE))
        // Lookup goes by list position, which matches each entry's first number; an index outside
        // 0..10 throws IndexOutOfBoundsException.
        return iconReminders[index].mode
    }
    fun getTimeSlots(index:Int):List<LocalTime> {
        val times = mutableListOf<LocalTime>()
        times.add(LocalTime.of(8, 0))
        times.add(LocalTime.of(10, 0))
        times.add(LocalTime.of(12, 0))
        times.add(LocalTime.of(14, 0))
        times.add(LocalTime.of(16, 0))
        times.add(LocalTime.of(18, 0))
        // Indexes 2 to 5 keep that many slots, so 3 gives 08:00, 10:00 and 12:00; any other value,
        // including 0, 1 or 7, gives all six. The result is a subList view of a fresh list.
        return when (index) {
            2 -> times.subList(0, 2)
            3 -> times.subList(0, 3)
            4 -> times.subList(0, 4)
            5 -> times.subList(0, 5)
            else -> times.subList(0, 6)
        }
    }
}

package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import alarm.schedule.toEpochMillis
import app.alarm.add.AlarmTimes
import app.alarm.data.AlarmDao
import app.alarm.model.AlarmEntity
import app.alarm.model.RepeatMode
import app.alarm.repository.AlarmRepository
import app.base.BaseViewModel
import app.reminder.callbacks.LoadRemindersCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds the reminder form fields and the observable list of reminders. hour -1 and year 0 mean no
 * time or date picked yet; month is 1-based; icon is the index into ReminderItems; repeatMode is
 * the RepeatMode ordinal; isEditing marks edit mode, with alarm the reminder being edited;
 * ringtoneUri is the ringtone's path or built-in name.
 */
class ReminderViewModel(
    val alarmDao: AlarmDao, val alarmRepository: AlarmRepository
) : BaseViewModel() {
    var hour = -1
    var minute = 0
    var dayOfMonth = 0
    var month = 0
    var year = 0
    var icon = 0
    var repeatMode = 0
    var isEditing = false
    var date = LocalDate.now()
    var time = LocalTime.now()
    var ringtoneUri = "Default"
    var note = ""
    var times: List<LocalTime> = emptyList()

    var alarm = AlarmEntity()
    val alarms = MutableLiveData<List<AlarmEntity>>()
    val isSaved = MutableLiveData<Boolean>()
    val popupAnchor = MutableLiveData<View>()
    val repeatModeState = MutableLiveData<RepeatMode>()

    fun reload() {
        // Runs the load on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = LoadRemindersCoroutine(this))

    }


    /**
     * Month is 1-based here, so 12 becomes Calendar index 11. Seconds and milliseconds are zeroed,
     * and the default time zone applies.
     */
    fun getTimeInMillis(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        hour: Int,
        minute: Int,
    ): Long {
        val calendar: Calendar = Calendar.getInstance().apply {
            set(year, month - 1, dayOfMonth, hour, minute, 0) // tháng trong Calendar bắt đầu từ 0
            set(Calendar.MILLISECOND, 0)
        }
        Log.d("JaneDoe", "getTimeInMillis()..." + AlarmTimes.formatTime(calendar.timeInMillis))
        return calendar.timeInMillis
    }

    /**
     * Moves forward one month at a time until the result is no earlier than now. A result equal to
     * now is kept. plusMonths clamps to the month's last day, so day 31 becomes 28 or 29 and stays
     * there.
     */
    fun getMillisMonth(): Long {
        var dateTime = LocalDateTime.of(date, time)
        val now = LocalDateTime.now()
        if (dateTime.isBefore(now)) dateTime = dateTime.plusMonths(1)
        while (dateTime.isBefore(now)) dateTime = dateTime.plusMonths(1)
        Log.d("janedoe", "getMillisMonth()..." +
                AlarmTimes.formatTime(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()))
        return dateTime.toEpochMillis()
    }

    /**
     * Same rule by years. A Feb 29 start clamps to Feb 28.
     */
    fun getMillisYear(): Long {
        var dateTime = LocalDateTime.of(date, time)
        val now = LocalDateTime.now()
        if (dateTime.isBefore(now)) dateTime = dateTime.plusYears(1)
        while (dateTime.isBefore(now)) dateTime = dateTime.plusYears(1)
        return dateTime.toEpochMillis()
    }

    /**
     * Throws if times is empty. If date plus the first time is still ahead, it is used even when
     * other times come sooner. Example: now 08:00:05 with times 08:00:10 and 09:00. The 08:00:10
     * entry is only 5 s ahead, so it moves to tomorrow, and 09:00 today wins.
     */
    fun getMillis(): Long {
        var dateTime = LocalDateTime.of(date, times.first())
        val now = LocalDateTime.now()
        if (dateTime.isBefore(now)) {
            // Nearest of the times that is at least 10 seconds ahead, today or else tomorrow
            dateTime = times.minOf { time ->
                val target = LocalDateTime.of(now.toLocalDate(), time)
                val seconds = now.until(target, ChronoUnit.SECONDS)
                if (seconds < 10) target.plusDays(1) else target
            }
        }
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    fun getTimes(): ArrayList<String> {
        val timeStrings = ArrayList<String>()
        // LocalTime.toString drops zero seconds, giving "09:00", but "09:00:30" otherwise.
        times.forEach { timeStrings.add(it.toString()) }
        return timeStrings
    }
}

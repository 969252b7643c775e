package app.alarm.data

import app.alarm.model.AlarmEntity

/**
 * Reads and writes alarm_data_table. [turnOffAlarm] only switches an alarm off (is_on = 0),
 * [deleteById] deletes the row, and [turnOnAlarm] switches it on with a new trigger time.
 */
interface AlarmDao {
    suspend fun insert(alarm: AlarmEntity): Long

    suspend fun update(alarm: AlarmEntity)

    suspend fun deleteById(id: Long)

    fun getAllAlarms(): ArrayList<AlarmEntity>

    suspend fun updateRingTone(id: Long, uriRingTone: String)

    suspend fun turnOnAlarm(id: Long, miniTime: Long)

    suspend fun updateMiniTime(id: Long, miniTime: Long)

    suspend fun updateAlarm(
        id: Long,
        alarmHour: Int,
        alarmMin: Int,
        amPm: Boolean,
        days: ArrayList<Int>?,
        isOn: Boolean,
        label: String,
        miniTime: Long,
        typeAlarmMission: Int,
        uriRingTone: String,
        typeSnoozeInterval: Int,
        typeSnoozeTime: Int,
        volume: Float
    )

    suspend fun turnOffAlarm(id: Long)
}

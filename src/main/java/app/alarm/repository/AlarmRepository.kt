/*
 * Wraps each alarm DAO call so that a thrown Exception does not reach the caller. Most methods
 * return the DAO's result, or null on failure. updateAlarmEntity instead prints the stack trace
 * and returns Unit. The methods share no state beyond the injected DAO, and each can be called in
 * any order.
 */
package app.alarm.repository

import androidx.annotation.WorkerThread
import app.alarm.data.AlarmDao
import app.alarm.model.AlarmEntity

class AlarmRepository(private val alarmDao: AlarmDao) {

    @WorkerThread
    fun getAlarms() = try {
        alarmDao.getAllAlarms()
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun turnOnAlarm(id: Long, miniTime: Long) = try {
        alarmDao.turnOnAlarm(id, miniTime)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun updateMiniTime(id: Long, miniTime: Long) = try {
        alarmDao.updateMiniTime(id, miniTime)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun turnOffAlarm(id: Long) = try {
        alarmDao.turnOffAlarm(id)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun updateAlarmEntity(alarmEntity: AlarmEntity) {
        // The failure is only printed, so callers cannot detect a failed update.
        runCatching {
            // Passes thirteen fields by name, with isAM sent as amPm, whereas update below hands
            // the whole entity to the DAO.
            alarmDao.updateAlarm(
                id = alarmEntity.id,
                alarmHour = alarmEntity.alarmHour,
                alarmMin = alarmEntity.alarmMin,
                amPm = alarmEntity.isAM,
                days = alarmEntity.days,
                isOn = alarmEntity.isOn,
                label = alarmEntity.label,
                miniTime = alarmEntity.miniTime,
                typeAlarmMission = alarmEntity.typeAlarmMission,
                uriRingTone = alarmEntity.uriRingTone,
                typeSnoozeInterval = alarmEntity.typeSnoozeInterval,
                typeSnoozeTime = alarmEntity.typeSnoozeTime,
                volume = alarmEntity.volume
            )
        }.exceptionOrNull()?.printStackTrace()
    }

    /** Writes every column of the alarm's row, the snooze on/off flag included. */
    @WorkerThread
    suspend fun update(alarmEntity: AlarmEntity) = try {
        alarmDao.update(alarmEntity)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun updateRingTone(id: Long, uriRingTone: String) = try {
        alarmDao.updateRingTone(id, uriRingTone)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun deleteAlarm(id: Long) = try {
        // Null means the delete threw; otherwise the DAO's result passes through unchanged.
        alarmDao.deleteById(id)
    } catch (e: Exception) {
        null
    }

}

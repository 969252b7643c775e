/*
 * Forwards clock inserts and deletes to the DAO, turning any Exception into a null result instead
 * of letting it propagate.
 */
package app.alarm.repository

import androidx.annotation.WorkerThread
import app.alarm.data.ClockDataDao
import app.alarm.model.ClockEntity

class ClockRepository(val clockDao: ClockDataDao) {

    @WorkerThread
    suspend fun insertClock(clockEntity: ClockEntity) = try {
        clockDao.insertClock(clockEntity)
    } catch (e: Exception) {
        null
    }

    @WorkerThread
    suspend fun deleteClock(id: Long) = try {
        clockDao.deleteClock(id)
    } catch (e: Exception) {
        null
    }
}

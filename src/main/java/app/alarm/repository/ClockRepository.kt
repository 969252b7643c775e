package app.alarm.repository

import androidx.annotation.WorkerThread
import app.alarm.data.ClockDao
import app.alarm.model.ClockEntity

/**
 * Any exception from the DAO is caught and turns into a null result.
 */
class ClockRepository(private val clockDao: ClockDao) {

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

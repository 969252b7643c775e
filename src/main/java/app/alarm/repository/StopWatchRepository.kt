/*
 * Stores and clears stopwatch laps through the DAO, with failures kept from the caller.
 */
package app.alarm.repository

import androidx.annotation.WorkerThread
import app.alarm.data.LapDao
import app.alarm.model.StopWatchEntity

class StopWatchRepository(val lapDao: LapDao) {

    @WorkerThread
    suspend fun insertLap(lap: StopWatchEntity): Long = try {
        lapDao.insertLap(lap)
    } catch (e: Exception) {
        -1L
    }

    @WorkerThread
    suspend fun deleteAllLaps() {
        // The failure is only printed; the method returns Unit either way.
        runCatching {
            lapDao.deleteAllLaps()
        }.exceptionOrNull()?.printStackTrace()
    }
}

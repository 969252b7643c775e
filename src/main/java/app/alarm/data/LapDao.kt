package app.alarm.data

import app.alarm.model.StopWatchEntity

/** Stopwatch laps in lap_table. */
interface LapDao {
    /** Returns the new row's lapId. */
    suspend fun insertLap(lap: StopWatchEntity): Long

    suspend fun deleteAllLaps()

    fun getAllLaps(): ArrayList<StopWatchEntity>
}

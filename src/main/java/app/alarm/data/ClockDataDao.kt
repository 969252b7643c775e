/*
 * Suspending insert and delete-by-id for world clocks, plus a non-suspending read of every clock.
 */
package app.alarm.data

import app.alarm.model.ClockEntity

/** World clocks in clock_table_data. */
interface ClockDataDao {
    suspend fun insertClock(clock: ClockEntity)

    suspend fun deleteClock(id: Long)

    fun getAllClocks(): ArrayList<ClockEntity>
}

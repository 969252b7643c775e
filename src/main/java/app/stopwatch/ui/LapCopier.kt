/*
 * Function object that returns a new lap with the same id and lap time, passed to list copying.
 */
package app.stopwatch.ui

import app.alarm.model.StopWatchEntity

object LapCopier : (StopWatchEntity) -> StopWatchEntity {
    override fun invoke(lap: StopWatchEntity): StopWatchEntity {
        return lap.copy(
            lapId = lap.lapId,
            lapTime = lap.lapTime
        )
    }

}

/*
 * Plain data holder for one stopwatch lap: a mutable id and its time as text.
 */
package app.alarm.model

data class StopWatchEntity(
    @JvmField var lapId: Long,
    @JvmField val lapTime: String
)

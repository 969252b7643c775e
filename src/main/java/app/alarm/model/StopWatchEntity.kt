package app.alarm.model

/**
 * lapTime holds already-formatted text, not a numeric duration.
 */
data class StopWatchEntity(
    var lapId: Long,
    val lapTime: String
)

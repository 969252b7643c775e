package app.alarm.model

/**
 * Equality compares timeZone, typeShowSelect and id together.
 */
data class ClockEntity(
    val timeZone: String? = null,

    var typeShowSelect: Int = 0,

    val id: Long = 0
)

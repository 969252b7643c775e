/*
 * Plain data holder pairing a time zone string with a display selection and an id.
 */
package app.alarm.model

data class ClockEntity(
    @JvmField val timeZone: String? = null,

    @JvmField var typeShowSelect: Int = 0,

    @JvmField val id: Long = 0
)

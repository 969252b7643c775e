/*
 * Snooze interval option: a Long time value with its display name.
 */
package app.model

data class ItemSnoozeInterval(
    val time: Long,
    val name: String
)

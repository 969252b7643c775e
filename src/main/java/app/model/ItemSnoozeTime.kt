/*
 * Wraps a single Int snooze time so it gets data-class equality.
 */
package app.model

data class ItemSnoozeTime(
    val time: Int
)

/*
 * Ringtone choice as a display name plus a path; equality compares both.
 */
package app.model

data class ItemRingtone(
    val name: String,
    val path: String
)

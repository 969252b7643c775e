/*
 * Plain data holder for one language choice: name, code, avatar and a selected flag defaulting to
 * false.
 */
package app.alarm.model

data class LanguageEntity(
    val name: String?,
    val code: String?,
    val avatar: Int?,
    val isSelected: Boolean = false
)

/*
 * Pairs a mission type code with its name; equality compares both.
 */
package app.model

data class ItemAlarmMission(
    val type: Int,
    val name: String
)

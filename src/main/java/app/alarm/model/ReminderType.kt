/*
 * Lists the reminder categories and maps each one to its drawable icon.
 */
package app.alarm.model

import com.norsadex.simplealarm.alarm.reminder.R

enum class ReminderType {
    REMINDER,
    GIFT,
    BIRTHDAY,
    GYM,
    WATER,
    EXERCISE,
    PARTY,
    CALL,
    MEDICINE,
    LOVE,
    MESSAGE;

    /**
     * The when covers every constant with no else branch, so adding a constant without an icon
     * fails to compile.
     */
    val iconRes: Int
        get() = when (this) {
            REMINDER -> R.drawable.ic_reminder
            GIFT -> R.drawable.ic_gift
            BIRTHDAY -> R.drawable.ic_birthday
            GYM -> R.drawable.ic_gym
            WATER -> R.drawable.ic_water
            EXERCISE -> R.drawable.ic_exercise
            PARTY -> R.drawable.ic_party
            CALL -> R.drawable.ic_call
            MEDICINE -> R.drawable.ic_medicine
            LOVE -> R.drawable.ic_love
            MESSAGE -> R.drawable.ic_message
        }
}

/*
 * Lists the repeat options; the inline numbers match each constant's ordinal position.
 */
package app.alarm.model

enum class RepeatMode {
    /*0*/NOT_REPEAT,
    /*1*/REPEATS_ANNUALLY,
    /*2*/REPEATS_MONTHLY,
    /*3*/SEVERAL_TIMES_A_DAY,
}

package com.norsadex.simplealarm.alarm.reminder.data.local

import android.content.Context
import app.alarm.data.AlarmDao
import app.alarm.data.ClockDataDao
import app.alarm.data.LapDao
import app.alarm.data.ReminderDao
import app.database.SqliteOpenHelperFactory
import app.task.RoomDatabase
import app.task.DatabaseConfiguration

import com.google.gson.Gson

abstract class AlarmDatabase : RoomDatabase() {

    object AlarmTypeConverters {
        /**
         * Null in, or a Gson failure, gives null. For example, [1, 3] becomes "[1,3]".
         */
        fun serializeDays(days: ArrayList<Int?>?): String? {
            if (days != null) {
                try {
                    return Gson().toJson(days)
                } catch (e: java.lang.Exception) {
                    // A serialization failure falls through to null
                }
            }
            return null
        }

        /**
         * Tokens must equal "1" to "7" exactly, so "10" or " 3" (with a space) never match. The
         * result is always ascending and free of duplicates: "[3,1,3]" gives [1, 3].
         */
        fun parseDays(days: String?): ArrayList<Int>? {
            val parsedDays = ArrayList<Int>()
            runCatching {
                days?.let {
                    // Stored as a bracketed, comma separated list of day numbers
                    val strings = it.split("[", ",", "]")
                    if (strings.contains("1")) {
                        parsedDays.add(1)
                    }
                    if (strings.contains("2")) {
                        parsedDays.add(2)
                    }
                    if (strings.contains("3")) {
                        parsedDays.add(3)
                    }
                    if (strings.contains("4")) {
                        parsedDays.add(4)
                    }
                    if (strings.contains("5")) {
                        parsedDays.add(5)
                    }
                    if (strings.contains("6")) {
                        parsedDays.add(6)
                    }
                    if (strings.contains("7")) {
                        parsedDays.add(7)
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
            // Null, unparseable or unmatched input gives null, never an empty list.
            return if (parsedDays.size == 0) null else parsedDays
        }

    }

    abstract fun getLapDao(): LapDao


    abstract fun getAlarmDao(): AlarmDao
    abstract fun getReminderDao(): ReminderDao
    abstract fun getClockDao(): ClockDataDao

    companion object {
        /** The database file, kept in the no-backup directory. */
        const val DATABASE_NAME = "alarm_database"

        /**
         * Opens a new handle on the app's database; the app's component keeps the one it uses.
         * Main-thread queries are allowed because the alarm service reads alarms on the main
         * thread.
         */
        @JvmStatic
        fun getInstance(context: Context): AlarmDatabase {
            val database = AlarmDatabase_Impl()
            database.init(
                DatabaseConfiguration(
                    context,
                    DATABASE_NAME,
                    SqliteOpenHelperFactory(context.applicationContext),
                    true
                )
            )
            return database
        }
    }
}

/*
 * Holds the database for ReminderDao, which declares no methods to implement.
 */
package app.alarm.data

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase

class ReminderDaoImpl(@JvmField val database: AlarmDatabase) : ReminderDao

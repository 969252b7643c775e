package app.alarm.data

/** Access to the reminder table; nothing in the app reads or writes it yet. */
interface ReminderDao

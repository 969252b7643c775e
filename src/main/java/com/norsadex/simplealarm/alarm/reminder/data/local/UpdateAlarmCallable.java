/*
 * Carries the arguments of AlarmDaoImpl.updateAlarm to the coroutine runner and writes them
 * through the dao's shared updateAlarmStatement. call() acquires a statement and binds twelve
 * values and then the id. Only after that does it open a transaction around the single execution.
 * It reads the database, the statement and the converter from the dao, so it relies on the dao's
 * constructor having set them.
 */
package com.norsadex.simplealarm.alarm.reminder.data.local;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.SharedSqliteStatement;

import app.sqlite.SqliteStatement;

/**
 * Each field is set once in the constructor and read only by call(), so one instance describes one
 * update.
 */
public final class UpdateAlarmCallable implements Callable<Unit> {
    public final AlarmDaoImpl dao;
    public final long id;
    public final boolean isOn;
    public final boolean isAm;
    public final int typeSnoozeTime;
    public final ArrayList alarmDays;
    public final float volumn;
    public final long miniTime;
    public final String label;
    public final int typeAlarmMission;
    public final int hour;
    public final int minute;
    public final String uriRingTone;
    public final int typeSnoozeInterval;

    /**
     * Parameter order matches updateAlarm, except that id comes last, as AlarmDaoImpl passes it.
     */
    public UpdateAlarmCallable(AlarmDaoImpl alarmDaoImpl, int hour, int minute, boolean isAm, ArrayList alarmDays, boolean isOn, String label, long miniTime, int typeAlarmMission, String uriRingTone, int typeSnoozeInterval, int typeSnoozeTime, float volumn, long id) {
        this.dao = alarmDaoImpl;
        this.hour = hour;
        this.minute = minute;
        this.isAm = isAm;
        this.alarmDays = alarmDays;
        this.isOn = isOn;
        this.label = label;
        this.miniTime = miniTime;
        this.typeAlarmMission = typeAlarmMission;
        this.uriRingTone = uriRingTone;
        this.typeSnoozeInterval = typeSnoozeInterval;
        this.typeSnoozeTime = typeSnoozeTime;
        this.volumn = volumn;
        this.id = id;
    }

    @Override
    public Unit call() throws Exception {
        SharedSqliteStatement statement = this.dao.updateAlarmStatement;
        SqliteStatement stmt = statement.acquire();
        // Indices 1 to 12 carry the values in updateAlarm order, and 13 carries the id.
        stmt.bindLong(1, (long) this.hour);
        stmt.bindLong(2, (long) this.minute);
        stmt.bindLong(3, (long) (this.isAm ? 1 : 0));
        // If serializeDays returns null, the days are bound as NULL.
        String serializeDays = this.dao.__alarmTypeConverters.serializeDays(this.alarmDays);
        if (serializeDays == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, serializeDays);
        }
        // isOn, like isAm, goes in as 1 or 0, the form getAllAlarms reads back with != 0.
        stmt.bindLong(5, (long) (this.isOn ? 1 : 0));
        String text = this.label;
        if (text == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, text);
        }
        stmt.bindLong(7, this.miniTime);
        stmt.bindLong(8, (long) this.typeAlarmMission);
        text = this.uriRingTone;
        if (text == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, text);
        }
        stmt.bindLong(10, (long) this.typeSnoozeInterval);
        stmt.bindLong(11, (long) this.typeSnoozeTime);
        // The value comes first and the index second.
        stmt.bindDouble(this.volumn, 12);
        stmt.bindLong(13, this.id);
        // From here on, the finally runs endTransaction() and then returns the statement to its holder on every
        // path.
        this.dao.database.beginTransaction();
        try {
            // The count of changed rows is not checked, so an id that matches no row still
            // completes with Unit.
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            statement.release(stmt);
        }
    }
}

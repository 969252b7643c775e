package com.norsadex.simplealarm.alarm.reminder.data.local;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.b0_2;

import app.sqlite.f_2;

/**
 * Binds hour, minute, AM flag, days, on flag, label, mini time, mission, ringtone, snooze types,
 * volume and id. Snooze on/off, delete selection, reminder fields and months are not bound here.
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
        b0_2 statement = this.dao.__sharedSQLiteStatement_alarmData_1;
        f_2 stmt = statement.a();
        // Indices are 1-based and must follow the placeholder order of the shared statement. The
        // id is bound last, at 13.
        stmt.r(1, (long) this.hour);
        stmt.r(2, (long) this.minute);
        stmt.r(3, (long) (this.isAm ? 1 : 0));
        String serializeDays = this.dao.__alarmTypeConverters.serializeDays(this.alarmDays);
        if (serializeDays == null) {
            stmt.x(4);
        } else {
            stmt.o(4, serializeDays);
        }
        stmt.r(5, (long) (this.isOn ? 1 : 0));
        String str = this.label;
        if (str == null) {
            stmt.x(6);
        } else {
            stmt.o(6, str);
        }
        stmt.r(7, this.miniTime);
        stmt.r(8, (long) this.typeAlarmMission);
        str = this.uriRingTone;
        if (str == null) {
            stmt.x(9);
        } else {
            stmt.o(9, str);
        }
        stmt.r(10, (long) this.typeSnoozeInterval);
        stmt.r(11, (long) this.typeSnoozeTime);
        // In this call the value comes first and the index second, unlike the other binds.
        stmt.w(this.volumn, 12);
        stmt.r(13, this.id);
        // From here on, the finally runs k() and then returns the statement to its holder on every
        // path.
        this.dao.__db.c();
        try {
            stmt.F();
            this.dao.__db.n();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.k();
            statement.c(stmt);
        }
    }
}

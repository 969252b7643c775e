package com.norsadex.simplealarm.alarm.reminder.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import data.AlarmDao;
import app.alarm.data.DeleteAlarmStatement;
import app.alarm.data.DeleteAlarmTask;
import app.alarm.data.DeleteAlarmTaskSecond;
import app.alarm.data.DeleteAllAlarmsStatement;
import app.alarm.data.DisableAlarmStatement;
import app.alarm.data.EnableAlarmMiniStatement;
import data.UpdateAlarmLabelTask;
import app.alarm.data.UpdateAlarmMiniTask;
import app.alarm.data.UpdateAlarmStatement;
import app.alarm.data.UpdateAlarmTimeTask;
import app.alarm.data.UpdateMiniTimeStatement;
import app.alarm.data.UpdateRingToneStatement;

import app.alarm.model.AlarmEntity;

import app.task.c_2;
import app.task.x_2;
import app.task.z_2;

import app.sqlite.f_2;

/**
 * Reads and writes rows of alarm_data_table. Every method except getAllAlarms passes its work and
 * the caller's continuation to c_2.a. getAllAlarms runs the query directly and returns a filled
 * list.
 */
public final class AlarmDaoImpl implements AlarmDao {
    public final x_2 __db;

    public final AlarmInsertionAdapter __insertionAdapterOfAlarmEntity;

    public final AlarmUpdateAdapter __updateAdapterOfAlarmEntity;

    public final DeleteAlarmStatement __deleteAlarmStatement;

    public final UpdateAlarmStatement __sharedSQLiteStatement_alarmData_1;

    public final DisableAlarmStatement __sharedSQLiteStatement_alarmData_2;

    public final EnableAlarmMiniStatement __sharedSQLiteStatement_alarmData_3;

    public final UpdateMiniTimeStatement __sharedSQLiteStatement_alarmData_4;

    public final UpdateRingToneStatement __sharedSQLiteStatement_alarmData_5;

    /**
     * One converter instance is shared by the read path and both adapters, so days and months are
     * written and read through the same serializeDays/parseDays pair.
     */
    public final AlarmDatabase.AlarmTypeConverters __alarmTypeConverters = new AlarmDatabase.AlarmTypeConverters();

    /**
     * Each statement holder is built once here and reused by every call on this instance.
     */
    public AlarmDaoImpl(final AlarmDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmEntity = new AlarmInsertionAdapter(this, __db);
        this.__updateAdapterOfAlarmEntity = new AlarmUpdateAdapter(this, __db);
        this.__deleteAlarmStatement = new DeleteAlarmStatement(__db);
        new DeleteAllAlarmsStatement(__db);
        this.__sharedSQLiteStatement_alarmData_1 = new UpdateAlarmStatement(__db);
        this.__sharedSQLiteStatement_alarmData_2 = new DisableAlarmStatement(__db);
        this.__sharedSQLiteStatement_alarmData_3 = new EnableAlarmMiniStatement(__db);
        this.__sharedSQLiteStatement_alarmData_4 = new UpdateMiniTimeStatement(__db);
        this.__sharedSQLiteStatement_alarmData_5 = new UpdateRingToneStatement(__db);
    }

    @Override
    public Object insert(final AlarmEntity alarm, final wd.d_2<? super Long> $completion) {
        return c_2.a(__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The order matters: c() runs before the try, n() runs only after the statement
                // has executed and its result was read, and k() runs in the outer finally on every
                // path. A throw from binding or executing therefore skips n().
                __db.c();
                try {
                    // The statement goes back to the adapter through c() in the inner finally,
                    // before n(), even when binding throws.
                    final f_2 _stmt = __insertionAdapterOfAlarmEntity.a();
                    final long _id;
                    try {
                        __insertionAdapterOfAlarmEntity.d(_stmt, alarm);
                        // The value from P() is what the caller receives as the row's id.
                        _id = _stmt.P();
                    } finally {
                        __insertionAdapterOfAlarmEntity.c(_stmt);
                    }
                    __db.n();
                    return _id;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AlarmEntity alarm, final wd.d_2<? super Unit> $completion) {
        return c_2.a(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This follows the same order as insert: n() is reached only when F() returns, and
                // k() runs regardless.
                __db.c();
                try {
                    final f_2 _stmt = __updateAdapterOfAlarmEntity.a();
                    try {
                        __updateAdapterOfAlarmEntity.d(_stmt, alarm);
                        _stmt.F();
                    } finally {
                        __updateAdapterOfAlarmEntity.c(_stmt);
                    }
                    __db.n();
                    return Unit.INSTANCE;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final long alarmId, final DeleteByIdContinuation $completion) {
        return c_2.a(__db, new DeleteAlarmTask(this, alarmId), $completion);
    }

    /**
     * Returns every row in ascending id order. An empty table yields an empty list, never null.
     */
    @Override
    public ArrayList getAllAlarms() {
        final String _sql = "SELECT * FROM alarm_data_table ORDER BY id ASC";
        final z_2 _stmt = z_2.c(0, _sql);
        __db.b();
        final Cursor _cursor = p1.b_2.b(__db, _stmt);
        try {
            final int _cursorIndexOfId = p1.a_2.a(_cursor, "id");
            final int _cursorIndexOfAlarmHour = p1.a_2.a(_cursor, "alarm_hour");
            final int _cursorIndexOfAlarmMin = p1.a_2.a(_cursor, "alarm_min");
            final int _cursorIndexOfIsAM = p1.a_2.a(_cursor, "is_am");
            final int _cursorIndexOfDays = p1.a_2.a(_cursor, "alarm_days");
            final int _cursorIndexOfIsOn = p1.a_2.a(_cursor, "is_on");
            final int _cursorIndexOfLabel = p1.a_2.a(_cursor, "label");
            final int _cursorIndexOfMiniTime = p1.a_2.a(_cursor, "mini_time");
            final int _cursorIndexOfTypeAlarmMission = p1.a_2.a(_cursor, "typeAlarmMission");
            final int _cursorIndexOfUriRingTone = p1.a_2.a(_cursor, "uriRingTone");
            final int _cursorIndexOfTypeSnoozeInterval = p1.a_2.a(_cursor, "typeSnoozeInterval");
            final int _cursorIndexOfTypeSnoozeTime = p1.a_2.a(_cursor, "typeSnoozeTime");
            // The table column is named volumn while the entity field is volume. Both adapters'
            // SQL uses the same column name, so a rename must change those texts and this lookup
            // together.
            final int _cursorIndexOfVolume = p1.a_2.a(_cursor, "volumn");
            final int _cursorIndexOfIsOnSnooze = p1.a_2.a(_cursor, "isOnSnooze");
            final int _cursorIndexOfIsSelectDelete = p1.a_2.a(_cursor, "isSelectDelete");
            final int _cursorIndexOfNameReminder = p1.a_2.a(_cursor, "nameReminder");
            final int _cursorIndexOfReminderIcon = p1.a_2.a(_cursor, "reminderIcon");
            final int _cursorIndexOfModeReminder = p1.a_2.a(_cursor, "modeReminder");
            final int _cursorIndexOfSeveralTimes = p1.a_2.a(_cursor, "severalTimes");
            final int _cursorIndexOfMonths = p1.a_2.a(_cursor, "months");
            // The list is sized from the row count, so it does not grow while filling.
            final ArrayList<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpAlarmHour;
                _tmpAlarmHour = (int) (_cursor.getInt(_cursorIndexOfAlarmHour));
                final int _tmpAlarmMin;
                _tmpAlarmMin = (int) (_cursor.getInt(_cursorIndexOfAlarmMin));
                final boolean _tmpIsAM;
                final int _tmp;
                _tmp = (int) (_cursor.getInt(_cursorIndexOfIsAM));
                // Flags are stored as integers. Any non-zero value reads as true, not only 1.
                _tmpIsAM = _tmp != 0;
                final String _tmpDays;
                if (_cursor.isNull(_cursorIndexOfDays)) {
                    _tmpDays = null;
                } else {
                    _tmpDays = _cursor.getString(_cursorIndexOfDays);
                }
                final ArrayList<Integer> _tmpDays_1;
                // A NULL alarm_days column is passed to parseDays as null rather than skipped.
                _tmpDays_1 = __alarmTypeConverters.parseDays(_tmpDays);
                final boolean _tmpIsOn;
                final int _tmp_1;
                _tmp_1 = (int) (_cursor.getInt(_cursorIndexOfIsOn));
                _tmpIsOn = _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final long _tmpMiniTime;
                _tmpMiniTime = _cursor.getLong(_cursorIndexOfMiniTime);
                final int _tmpTypeAlarmMission;
                _tmpTypeAlarmMission = (int) (_cursor.getInt(_cursorIndexOfTypeAlarmMission));
                final String _tmpUriRingTone;
                if (_cursor.isNull(_cursorIndexOfUriRingTone)) {
                    _tmpUriRingTone = null;
                } else {
                    _tmpUriRingTone = _cursor.getString(_cursorIndexOfUriRingTone);
                }
                final int _tmpTypeSnoozeInterval;
                _tmpTypeSnoozeInterval = (int) (_cursor.getInt(_cursorIndexOfTypeSnoozeInterval));
                final int _tmpTypeSnoozeTime;
                _tmpTypeSnoozeTime = (int) (_cursor.getInt(_cursorIndexOfTypeSnoozeTime));
                final float _tmpVolume;
                _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
                final boolean _tmpIsOnSnooze;
                final int _tmp_2;
                _tmp_2 = (int) (_cursor.getInt(_cursorIndexOfIsOnSnooze));
                _tmpIsOnSnooze = _tmp_2 != 0;
                final int _tmpIsSelectDelete;
                // isSelectDelete stays an int end to end, unlike the flag columns above.
                _tmpIsSelectDelete = (int) (_cursor.getInt(_cursorIndexOfIsSelectDelete));
                final String _tmpNameReminder;
                if (_cursor.isNull(_cursorIndexOfNameReminder)) {
                    _tmpNameReminder = null;
                } else {
                    _tmpNameReminder = _cursor.getString(_cursorIndexOfNameReminder);
                }
                final int _tmpReminderIcon;
                _tmpReminderIcon = (int) (_cursor.getInt(_cursorIndexOfReminderIcon));
                final int _tmpModeReminder;
                _tmpModeReminder = (int) (_cursor.getInt(_cursorIndexOfModeReminder));
                final String _tmpSeveralTimes;
                if (_cursor.isNull(_cursorIndexOfSeveralTimes)) {
                    _tmpSeveralTimes = null;
                } else {
                    _tmpSeveralTimes = _cursor.getString(_cursorIndexOfSeveralTimes);
                }
                final String _tmpMonths;
                if (_cursor.isNull(_cursorIndexOfMonths)) {
                    _tmpMonths = null;
                } else {
                    _tmpMonths = _cursor.getString(_cursorIndexOfMonths);
                }
                final ArrayList<Integer> _tmpMonths_1;
                // Months go through the same parser as alarm_days, so both columns share one text
                // format.
                _tmpMonths_1 = __alarmTypeConverters.parseDays(_tmpMonths);
                // The arguments follow AlarmEntity's constructor order, not the column order.
                // Neighbouring ints such as hour, minute, the snooze types, icon and mode would
                // still compile if swapped.
                _item = new AlarmEntity(_tmpId, _tmpAlarmHour, _tmpAlarmMin, _tmpIsAM, _tmpDays_1, _tmpIsOn, _tmpLabel, _tmpMiniTime, _tmpTypeAlarmMission, _tmpUriRingTone, _tmpTypeSnoozeInterval, _tmpTypeSnoozeTime, _tmpVolume, _tmpIsOnSnooze, _tmpIsSelectDelete, _tmpNameReminder, _tmpReminderIcon, _tmpModeReminder, _tmpSeveralTimes, _tmpMonths_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a column lookup or a converter
            // throws.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public Object updateLabel(final long alarmId, final String label, final UpdateLabelContinuation $completion) {
        // In the task's constructor, label comes before alarmId.
        return c_2.a(__db, new UpdateAlarmLabelTask(this, label, alarmId), $completion);
    }

    @Override
    public Object updateNextAlarm(final long alarmId, final long time,
            final UpdateNextAlarmContinuation $completion) {
        // time and alarmId are both long, so swapping them in this call still compiles and targets
        // the wrong row.
        return c_2.a(__db, new UpdateAlarmTimeTask(this, time, alarmId), $completion);
    }

    @Override
    public Object updateMiniTime(final long alarmId, final long miniTime,
            final UpdateMiniTimeContinuation $completion) {
        // The same hazard applies here: miniTime comes before alarmId and both are long.
        return c_2.a(__db, new UpdateAlarmMiniTask(this, miniTime, alarmId), $completion);
    }

    @Override
    public Object updateAlarm(final long alarmId, final int hour, final int minute, final boolean isAm,
            final ArrayList alarmDays, final boolean isOn, final String label, final long miniTime,
            final int typeAlarmMission, final String uriRingTone, final int typeSnoozeInterval,
            final int typeSnoozeTime, final float volumn,
            final UpdateAlarmContinuation $completion) {
        // alarmId goes last here although it is the first parameter of updateAlarm. miniTime and
        // alarmId are both long, so a swap still compiles.
        return c_2.a(__db, new UpdateAlarmCallable(this, hour, minute, isAm, alarmDays, isOn, label, miniTime, typeAlarmMission, uriRingTone, typeSnoozeInterval, typeSnoozeTime, volumn, alarmId), $completion);
    }

    @Override
    public Object deleteAlarm(final long alarmId, final DeleteAlarmContinuation $completion) {
        return c_2.a(__db, new DeleteAlarmTaskSecond(this, alarmId), $completion);
    }
}

/*
 * Maps AlarmEntity objects to and from alarm_data_table. insert and update run an entity adapter
 * inside a transaction they open themselves. The narrower changes instead hand a task object,
 * built with this dao, to the coroutine runner. The constructor builds all adapters and shared
 * statements once against one database, so every call reuses them. Day and month lists cross the
 * table as strings through a single converter instance, which the adapters and UpdateAlarmCallable
 * reach through this dao.
 */
package com.norsadex.simplealarm.alarm.reminder.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.alarm.data.AlarmDao;
import app.alarm.data.DeleteAlarmStatement;
import app.alarm.data.DeleteAlarmTask;
import app.alarm.data.DisableAlarmTask;
import app.alarm.data.DeleteAllAlarmsStatement;
import app.alarm.data.DisableAlarmStatement;
import app.alarm.data.EnableAlarmMiniStatement;
import app.alarm.data.UpdateAlarmRingToneTask;
import app.alarm.data.UpdateMiniTimeTask;
import app.alarm.data.UpdateAlarmStatement;
import app.alarm.data.EnableAlarmTask;
import app.alarm.data.UpdateMiniTimeStatement;
import app.alarm.data.UpdateRingToneStatement;

import app.alarm.model.AlarmEntity;

import app.dbutil.CursorUtil;
import app.dbutil.DbUtil;
import app.task.RoomDatabase;
import app.task.CoroutineRoom;
import app.task.SqlQuery;

import app.sqlite.SqliteStatement;

/**
 * Reads and writes rows of alarm_data_table. Every method except getAllAlarms passes its work and
 * the caller's continuation to CoroutineRoom.execute. getAllAlarms runs the query directly and returns a filled
 * list.
 */
public final class AlarmDaoImpl implements AlarmDao {
    /**
     * Typed as the base RoomDatabase, though the constructor only accepts an AlarmDatabase. The
     * adapters, the shared statements and UpdateAlarmCallable all work against this same instance.
     */
    public final RoomDatabase database;

    /**
     * Reused by every insert call, which takes a statement from it with acquire() and hands it
     * back with release().
     */
    public final AlarmInsertionAdapter __insertionAdapterOfAlarmEntity;

    /**
     * Used by update in the same way; its SQL rewrites every column of the row whose id matches
     * the entity.
     */
    public final AlarmUpdateAdapter __updateAdapterOfAlarmEntity;

    public final DeleteAlarmStatement deleteAlarmStatement;

    /**
     * UpdateAlarmCallable reads this field from the dao, acquires a statement, binds it and
     * releases it after its transaction. The other shared statements are likewise created once in
     * the constructor and kept for the dao's lifetime.
     */
    public final UpdateAlarmStatement updateAlarmStatement;

    public final DisableAlarmStatement disableAlarmStatement;

    public final EnableAlarmMiniStatement enableAlarmStatement;

    public final UpdateMiniTimeStatement updateMiniTimeStatement;

    public final UpdateRingToneStatement updateRingToneStatement;

    /**
     * A field initializer, so it is already set when the constructor body creates the adapters.
     * Both adapters and UpdateAlarmCallable read it through the dao at bind time, and getAllAlarms
     * uses its parseDays for both alarm_days and months.
     */
    public final AlarmDatabase.AlarmTypeConverters __alarmTypeConverters = AlarmDatabase.AlarmTypeConverters.INSTANCE;

    public AlarmDaoImpl(final AlarmDatabase __db) {
        this.database = __db;
        // Passing this out of the constructor works here because the adapter constructors only
        // store the dao; they read its converter later, in bind().
        this.__insertionAdapterOfAlarmEntity = new AlarmInsertionAdapter(this, __db);
        this.__updateAdapterOfAlarmEntity = new AlarmUpdateAdapter(this, __db);
        this.deleteAlarmStatement = new DeleteAlarmStatement(__db);
        new DeleteAllAlarmsStatement(__db);
        this.updateAlarmStatement = new UpdateAlarmStatement(__db);
        this.disableAlarmStatement = new DisableAlarmStatement(__db);
        this.enableAlarmStatement = new EnableAlarmMiniStatement(__db);
        this.updateMiniTimeStatement = new UpdateMiniTimeStatement(__db);
        this.updateRingToneStatement = new UpdateRingToneStatement(__db);
    }

    @Override
    public Object insert(final AlarmEntity alarm, final Continuation<? super Long> $completion) {
        return CoroutineRoom.execute(database, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The order matters: beginTransaction() runs before the try, setTransactionSuccessful()
                // runs only after the statement has executed and its result was read, and
                // endTransaction() runs in the outer finally on every path. A throw from binding or
                // executing therefore skips setTransactionSuccessful().
                database.beginTransaction();
                try {
                    // The statement goes back to the adapter through release() in the inner finally,
                    // before setTransactionSuccessful(), even when binding throws.
                    final SqliteStatement _stmt = __insertionAdapterOfAlarmEntity.acquire();
                    final long _id;
                    try {
                        // bind() gives id 0 to nullif(?, 0), which turns it into NULL. With OR
                        // REPLACE, a nonzero id that already exists replaces that row instead of
                        // failing.
                        __insertionAdapterOfAlarmEntity.bind(_stmt, alarm);
                        // The value from executeInsert() is what the caller receives as the row's id.
                        _id = _stmt.executeInsert();
                    } finally {
                        __insertionAdapterOfAlarmEntity.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return _id;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AlarmEntity alarm, final Continuation<? super Unit> $completion) {
        return CoroutineRoom.execute(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This follows the same order as insert: setTransactionSuccessful() is reached only
                // when executeUpdateDelete() returns, and endTransaction() runs regardless.
                database.beginTransaction();
                try {
                    final SqliteStatement _stmt = __updateAdapterOfAlarmEntity.acquire();
                    try {
                        __updateAdapterOfAlarmEntity.bind(_stmt, alarm);
                        // The affected-row count is ignored, so an entity whose id matches no row
                        // still finishes with Unit.
                        _stmt.executeUpdateDelete();
                    } finally {
                        __updateAdapterOfAlarmEntity.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final long alarmId, final Continuation $completion) {
        // The Continuation is raw here, so its result type is unchecked. DeleteAlarmTask receives
        // this dao and the id.
        return CoroutineRoom.execute(database, new DeleteAlarmTask(this, alarmId), $completion);
    }

    @Override
    public ArrayList getAllAlarms() {
        final String _sql = "SELECT * FROM alarm_data_table ORDER BY id ASC";
        // The 0 is the number of bound arguments, since the SQL has no placeholders. The query
        // object is released in the finally together with the cursor.
        final SqlQuery _stmt = SqlQuery.acquire(0, _sql);
        database.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(database, _stmt);
        try {
            // Indices are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter. Volume is read from the column spelled volumn.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfAlarmHour = CursorUtil.getColumnIndex(_cursor, "alarm_hour");
            final int _cursorIndexOfAlarmMin = CursorUtil.getColumnIndex(_cursor, "alarm_min");
            final int _cursorIndexOfIsAM = CursorUtil.getColumnIndex(_cursor, "is_am");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndex(_cursor, "alarm_days");
            final int _cursorIndexOfIsOn = CursorUtil.getColumnIndex(_cursor, "is_on");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
            final int _cursorIndexOfMiniTime = CursorUtil.getColumnIndex(_cursor, "mini_time");
            final int _cursorIndexOfTypeAlarmMission = CursorUtil.getColumnIndex(_cursor, "typeAlarmMission");
            final int _cursorIndexOfUriRingTone = CursorUtil.getColumnIndex(_cursor, "uriRingTone");
            final int _cursorIndexOfTypeSnoozeInterval = CursorUtil.getColumnIndex(_cursor, "typeSnoozeInterval");
            final int _cursorIndexOfTypeSnoozeTime = CursorUtil.getColumnIndex(_cursor, "typeSnoozeTime");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndex(_cursor, "volumn");
            final int _cursorIndexOfIsOnSnooze = CursorUtil.getColumnIndex(_cursor, "isOnSnooze");
            final int _cursorIndexOfIsSelectDelete = CursorUtil.getColumnIndex(_cursor, "isSelectDelete");
            final int _cursorIndexOfNameReminder = CursorUtil.getColumnIndex(_cursor, "nameReminder");
            final int _cursorIndexOfReminderIcon = CursorUtil.getColumnIndex(_cursor, "reminderIcon");
            final int _cursorIndexOfModeReminder = CursorUtil.getColumnIndex(_cursor, "modeReminder");
            final int _cursorIndexOfSeveralTimes = CursorUtil.getColumnIndex(_cursor, "severalTimes");
            final int _cursorIndexOfMonths = CursorUtil.getColumnIndex(_cursor, "months");
            // Sized from the row count. An empty table gives an empty list, never null.
            final ArrayList<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpAlarmHour;
                _tmpAlarmHour = _cursor.getInt(_cursorIndexOfAlarmHour);
                final int _tmpAlarmMin;
                _tmpAlarmMin = _cursor.getInt(_cursorIndexOfAlarmMin);
                final boolean _tmpIsAM;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAM);
                // Booleans are stored as integers: 0 reads as false and any other value as true,
                // so the 1 the adapters write comes back as true.
                _tmpIsAM = _tmp != 0;
                final String _tmpDays;
                // Each nullable text column is tested with isNull first, so a NULL cell gives a
                // null field.
                if (_cursor.isNull(_cursorIndexOfDays)) {
                    _tmpDays = null;
                } else {
                    _tmpDays = _cursor.getString(_cursorIndexOfDays);
                }
                final ArrayList<Integer> _tmpDays_1;
                // The stored day text becomes the entity's list. months below goes through the
                // same parseDays, matching serializeDays on the write side.
                _tmpDays_1 = __alarmTypeConverters.parseDays(_tmpDays);
                final boolean _tmpIsOn;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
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
                _tmpTypeAlarmMission = _cursor.getInt(_cursorIndexOfTypeAlarmMission);
                final String _tmpUriRingTone;
                if (_cursor.isNull(_cursorIndexOfUriRingTone)) {
                    _tmpUriRingTone = null;
                } else {
                    _tmpUriRingTone = _cursor.getString(_cursorIndexOfUriRingTone);
                }
                final int _tmpTypeSnoozeInterval;
                _tmpTypeSnoozeInterval = _cursor.getInt(_cursorIndexOfTypeSnoozeInterval);
                final int _tmpTypeSnoozeTime;
                _tmpTypeSnoozeTime = _cursor.getInt(_cursorIndexOfTypeSnoozeTime);
                final float _tmpVolume;
                // Read back as a float; the adapters widen it to double when binding.
                _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
                final boolean _tmpIsOnSnooze;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnSnooze);
                _tmpIsOnSnooze = _tmp_2 != 0;
                final int _tmpIsSelectDelete;
                // isSelectDelete stays an int and is not turned into a boolean.
                _tmpIsSelectDelete = _cursor.getInt(_cursorIndexOfIsSelectDelete);
                final String _tmpNameReminder;
                if (_cursor.isNull(_cursorIndexOfNameReminder)) {
                    _tmpNameReminder = null;
                } else {
                    _tmpNameReminder = _cursor.getString(_cursorIndexOfNameReminder);
                }
                final int _tmpReminderIcon;
                _tmpReminderIcon = _cursor.getInt(_cursorIndexOfReminderIcon);
                final int _tmpModeReminder;
                _tmpModeReminder = _cursor.getInt(_cursorIndexOfModeReminder);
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
                _tmpMonths_1 = __alarmTypeConverters.parseDays(_tmpMonths);
                // The argument order matches the column list in AlarmInsertionAdapter.sql(), from
                // id through months.
                _item = new AlarmEntity(_tmpId, _tmpAlarmHour, _tmpAlarmMin, _tmpIsAM, _tmpDays_1, _tmpIsOn, _tmpLabel, _tmpMiniTime, _tmpTypeAlarmMission, _tmpUriRingTone, _tmpTypeSnoozeInterval, _tmpTypeSnoozeTime, _tmpVolume, _tmpIsOnSnooze, _tmpIsSelectDelete, _tmpNameReminder, _tmpReminderIcon, _tmpModeReminder, _tmpSeveralTimes, _tmpMonths_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading a column throws.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public Object updateRingTone(final long alarmId, final String uriRingTone, final Continuation<? super Unit> $completion) {
        // In the task's constructor, the ringtone comes before alarmId.
        return CoroutineRoom.execute(database, new UpdateAlarmRingToneTask(this, uriRingTone, alarmId), $completion);
    }

    @Override
    public Object turnOnAlarm(final long alarmId, final long time,
            final Continuation<? super Unit> $completion) {
        // As with the ringtone task, time comes before alarmId in the task constructor.
        return CoroutineRoom.execute(database, new EnableAlarmTask(this, time, alarmId), $completion);
    }

    @Override
    public Object updateMiniTime(final long alarmId, final long miniTime,
            final Continuation<? super Unit> $completion) {
        // miniTime precedes alarmId in the task constructor, the same swap as in turnOnAlarm.
        return CoroutineRoom.execute(database, new UpdateMiniTimeTask(this, miniTime, alarmId), $completion);
    }

    @Override
    public Object updateAlarm(final long alarmId, final int hour, final int minute, final boolean isAm,
            final ArrayList alarmDays, final boolean isOn, final String label, final long miniTime,
            final int typeAlarmMission, final String uriRingTone, final int typeSnoozeInterval,
            final int typeSnoozeTime, final float volumn,
            final Continuation $completion) {
        // alarmId moves to the last constructor argument. Only these twelve values and the id are
        // passed; isOnSnooze, isSelectDelete, nameReminder, reminderIcon, modeReminder,
        // severalTimes and months are not.
        return CoroutineRoom.execute(database, new UpdateAlarmCallable(this, hour, minute, isAm, alarmDays, isOn, label, miniTime, typeAlarmMission, uriRingTone, typeSnoozeInterval, typeSnoozeTime, volumn, alarmId), $completion);
    }

    @Override
    public Object turnOffAlarm(final long alarmId, final Continuation<? super Unit> $completion) {
        // Only the id is needed, and DisableAlarmTask gets it along with this dao.
        return CoroutineRoom.execute(database, new DisableAlarmTask(this, alarmId), $completion);
    }
}

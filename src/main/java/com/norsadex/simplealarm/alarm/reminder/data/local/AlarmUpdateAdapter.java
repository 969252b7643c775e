/*
 * Supplies the whole-row UPDATE text and binds an AlarmEntity to it for AlarmDaoImpl.update.
 * update acquires the statement, binds and executes it, then releases it inside its own
 * transaction. Every column is rewritten from the entity, so a field left at its default in the
 * entity overwrites the stored value. Null strings and null lists become NULL, and booleans become
 * 1 or 0.
 */
package com.norsadex.simplealarm.alarm.reminder.data.local;

import app.alarm.model.AlarmEntity;

import app.sqlite.SqliteStatement;
import app.task.InsertionAdapter;

/**
 * Binds an AlarmEntity to the update text from sql(). Indices 1 to 20 set the columns, and 21
 * selects the row.
 */
public final class AlarmUpdateAdapter extends InsertionAdapter {
    /**
     * Used only to reach the converter during bind().
     */
    public final AlarmDaoImpl dao;

    public AlarmUpdateAdapter(AlarmDaoImpl alarmDaoImpl, AlarmDatabase alarmDatabase) {
        super(alarmDatabase, 0);
        this.dao = alarmDaoImpl;
    }

    @Override
    public final String sql() {
        // With OR ABORT, a constraint conflict fails the statement instead of replacing another
        // row. The id is both set and matched, and bind() binds the same value to each, so the row
        // keeps its id. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `alarm_data_table` SET `id` = ?,`alarm_hour` = ?,`alarm_min` = ?,`is_am` = ?,`alarm_days` = ?,`is_on` = ?,`label` = ?,`mini_time` = ?,`typeAlarmMission` = ?,`uriRingTone` = ?,`typeSnoozeInterval` = ?,`typeSnoozeTime` = ?,`volumn` = ?,`isOnSnooze` = ?,`isSelectDelete` = ?,`nameReminder` = ?,`reminderIcon` = ?,`modeReminder` = ?,`severalTimes` = ?,`months` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object entity) {
        AlarmEntity alarmEntity = (AlarmEntity) entity;
        // Index 1 sets id, and index 21 below receives the same value, so the matched row keeps
        // its id.
        sqliteStatement.bindLong(1, alarmEntity.id);
        sqliteStatement.bindLong(2, (long) alarmEntity.alarmHour);
        sqliteStatement.bindLong(3, (long) alarmEntity.alarmMin);
        sqliteStatement.bindLong(4, (long) (alarmEntity.isAM ? 1 : 0));
        // A null serialization binds NULL, so the stored alarm_days becomes NULL rather than
        // keeping its old text.
        String serializeDays = this.dao.__alarmTypeConverters.serializeDays(alarmEntity.days);
        if (serializeDays == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, serializeDays);
        }
        sqliteStatement.bindLong(6, (long) (alarmEntity.isOn ? 1 : 0));
        String text = alarmEntity.label;
        if (text == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, text);
        }
        sqliteStatement.bindLong(8, alarmEntity.miniTime);
        sqliteStatement.bindLong(9, (long) alarmEntity.typeAlarmMission);
        text = alarmEntity.uriRingTone;
        if (text == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, text);
        }
        sqliteStatement.bindLong(11, (long) alarmEntity.typeSnoozeInterval);
        sqliteStatement.bindLong(12, (long) alarmEntity.typeSnoozeTime);
        // Index 13 is the volumn column; as in the insertion adapter, the value comes first and
        // the index second.
        sqliteStatement.bindDouble(alarmEntity.volume, 13);
        sqliteStatement.bindLong(14, (long) (alarmEntity.isOnSnooze ? 1 : 0));
        sqliteStatement.bindLong(15, (long) alarmEntity.isSelectDelete);
        text = alarmEntity.nameReminder;
        if (text == null) {
            sqliteStatement.bindNull(16);
        } else {
            sqliteStatement.bindString(16, text);
        }
        sqliteStatement.bindLong(17, (long) alarmEntity.reminderIcon);
        sqliteStatement.bindLong(18, (long) alarmEntity.modeReminder);
        text = alarmEntity.severalTimes;
        if (text == null) {
            sqliteStatement.bindNull(19);
        } else {
            sqliteStatement.bindString(19, text);
        }
        // Serialized with serializeDays like alarm_days, matching the parseDays call that reads
        // months back.
        String serializedMonths = this.dao.__alarmTypeConverters.serializeDays(alarmEntity.months);
        if (serializedMonths == null) {
            sqliteStatement.bindNull(20);
        } else {
            sqliteStatement.bindString(20, serializedMonths);
        }
        // The WHERE index. If no row has this id, nothing is updated, and AlarmDaoImpl.update
        // still returns normally.
        sqliteStatement.bindLong(21, alarmEntity.id);
    }
}

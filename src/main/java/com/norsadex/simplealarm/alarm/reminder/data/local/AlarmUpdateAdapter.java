package com.norsadex.simplealarm.alarm.reminder.data.local;

import app.alarm.model.AlarmEntity;

import app.task.f_2;

/**
 * Binds an AlarmEntity to the update text from b(). Indices 1 to 20 set the columns, and 21
 * selects the row.
 */
public final class AlarmUpdateAdapter extends f_2 {
    public final AlarmDaoImpl dao;

    public AlarmUpdateAdapter(AlarmDaoImpl alarmDaoImpl, AlarmDatabase alarmDatabase) {
        super(alarmDatabase, 0);
        this.dao = alarmDaoImpl;
    }

    @Override
    public final String b() {
        // With OR ABORT, a constraint conflict fails the statement instead of replacing another
        // row. The id is both set and matched, and d() binds the same value to each, so the row
        // keeps its id. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `alarm_data_table` SET `id` = ?,`alarm_hour` = ?,`alarm_min` = ?,`is_am` = ?,`alarm_days` = ?,`is_on` = ?,`label` = ?,`mini_time` = ?,`typeAlarmMission` = ?,`uriRingTone` = ?,`typeSnoozeInterval` = ?,`typeSnoozeTime` = ?,`volumn` = ?,`isOnSnooze` = ?,`isSelectDelete` = ?,`nameReminder` = ?,`reminderIcon` = ?,`modeReminder` = ?,`severalTimes` = ?,`months` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(r1.f_2 sqliteStatement, Object entity) {
        AlarmEntity alarmEntity = (AlarmEntity) entity;
        sqliteStatement.r(1, alarmEntity.id);
        sqliteStatement.r(2, (long) alarmEntity.alarmHour);
        sqliteStatement.r(3, (long) alarmEntity.alarmMin);
        sqliteStatement.r(4, (long) (alarmEntity.isAM ? 1 : 0));
        String serializeDays = this.dao.__alarmTypeConverters.serializeDays(alarmEntity.days);
        if (serializeDays == null) {
            sqliteStatement.x(5);
        } else {
            sqliteStatement.o(5, serializeDays);
        }
        sqliteStatement.r(6, (long) (alarmEntity.isOn ? 1 : 0));
        String label = alarmEntity.label;
        if (label == null) {
            sqliteStatement.x(7);
        } else {
            sqliteStatement.o(7, label);
        }
        sqliteStatement.r(8, alarmEntity.miniTime);
        sqliteStatement.r(9, (long) alarmEntity.typeAlarmMission);
        label = alarmEntity.uriRingTone;
        if (label == null) {
            sqliteStatement.x(10);
        } else {
            sqliteStatement.o(10, label);
        }
        sqliteStatement.r(11, (long) alarmEntity.typeSnoozeInterval);
        sqliteStatement.r(12, (long) alarmEntity.typeSnoozeTime);
        // In this call the value comes first and the index second.
        sqliteStatement.w(alarmEntity.volume, 13);
        sqliteStatement.r(14, (long) (alarmEntity.isOnSnooze ? 1 : 0));
        sqliteStatement.r(15, (long) alarmEntity.isSelectDelete);
        label = alarmEntity.nameReminder;
        if (label == null) {
            sqliteStatement.x(16);
        } else {
            sqliteStatement.o(16, label);
        }
        sqliteStatement.r(17, (long) alarmEntity.reminderIcon);
        sqliteStatement.r(18, (long) alarmEntity.modeReminder);
        label = alarmEntity.severalTimes;
        if (label == null) {
            sqliteStatement.x(19);
        } else {
            sqliteStatement.o(19, label);
        }
        String serializeDays2 = this.dao.__alarmTypeConverters.serializeDays(alarmEntity.months);
        if (serializeDays2 == null) {
            sqliteStatement.x(20);
        } else {
            sqliteStatement.o(20, serializeDays2);
        }
        // This must equal the id bound at 1. Different values would move the matched row to a new
        // id.
        sqliteStatement.r(21, alarmEntity.id);
    }
}

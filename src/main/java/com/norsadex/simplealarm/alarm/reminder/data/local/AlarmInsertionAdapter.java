package com.norsadex.simplealarm.alarm.reminder.data.local;

import app.alarm.model.AlarmEntity;

import app.task.f_2;

/**
 * Binds an AlarmEntity to the insert text from b(). The 20 indices in d() follow the column list
 * there one to one.
 */
public final class AlarmInsertionAdapter extends f_2 {
    public final AlarmDaoImpl dao;

    public AlarmInsertionAdapter(AlarmDaoImpl alarmDaoImpl, AlarmDatabase alarmDatabase) {
        super(alarmDatabase, 1);
        this.dao = alarmDaoImpl;
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never stored as the id. Any other id is
        // written as given. OR REPLACE then overwrites an existing row with that id instead of
        // failing.
        return "INSERT OR REPLACE INTO `alarm_data_table` (`id`,`alarm_hour`,`alarm_min`,`is_am`,`alarm_days`,`is_on`,`label`,`mini_time`,`typeAlarmMission`,`uriRingTone`,`typeSnoozeInterval`,`typeSnoozeTime`,`volumn`,`isOnSnooze`,`isSelectDelete`,`nameReminder`,`reminderIcon`,`modeReminder`,`severalTimes`,`months`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(r1.f_2 sqliteStatement, Object entity) {
        AlarmEntity alarmEntity = (AlarmEntity) entity;
        sqliteStatement.r(1, alarmEntity.id);
        sqliteStatement.r(2, (long) alarmEntity.alarmHour);
        sqliteStatement.r(3, (long) alarmEntity.alarmMin);
        // Flags go in as 1 or 0, and reads treat any non-zero value as true.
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
        // months is serialized with the same converter as days.
        String serializeDays2 = this.dao.__alarmTypeConverters.serializeDays(alarmEntity.months);
        if (serializeDays2 == null) {
            sqliteStatement.x(20);
        } else {
            sqliteStatement.o(20, serializeDays2);
        }
    }
}

/*
 * Supplies SQL that turns an alarm on and sets its mini_time in one update; the first placeholder
 * is mini_time and the second is id.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class EnableAlarmMiniStatement extends SharedSqliteStatement {
    public EnableAlarmMiniStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "UPDATE alarm_data_table SET is_on = 1,  mini_time = ?  WHERE id = ?";
    }
}

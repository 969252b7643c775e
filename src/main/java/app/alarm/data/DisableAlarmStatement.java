/*
 * Supplies SQL that sets is_on to 0 for the alarm whose id is bound to the one parameter, leaving
 * its other columns as they are.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DisableAlarmStatement extends SharedSqliteStatement {
    public DisableAlarmStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "UPDATE alarm_data_table SET is_on = 0 WHERE id = ?";
    }
}

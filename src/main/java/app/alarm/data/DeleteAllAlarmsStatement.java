/*
 * Supplies parameterless SQL that empties alarm_data_table; running it on an empty table changes
 * nothing.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DeleteAllAlarmsStatement extends SharedSqliteStatement {
    public DeleteAllAlarmsStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "DELETE FROM alarm_data_table";
    }
}

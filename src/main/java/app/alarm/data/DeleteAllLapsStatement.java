/*
 * Supplies parameterless SQL that deletes all rows of lap_table; the trailing space in the string
 * does not change the statement.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DeleteAllLapsStatement extends SharedSqliteStatement {
    public DeleteAllLapsStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "Delete FROM lap_table ";
    }
}

/*
 * Supplies parameterless SQL that empties clock_table_data; running it on an empty table changes
 * nothing.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DeleteAllClocksStatement extends SharedSqliteStatement {
    public DeleteAllClocksStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "DELETE FROM clock_table_data";
    }
}

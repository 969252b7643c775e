/*
 * Supplies the SQL that deletes one clock_table_data row by the id bound to its only placeholder;
 * DeleteClockByIdCallable binds that id.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DeleteClockStatement extends SharedSqliteStatement {
    public DeleteClockStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "DELETE FROM clock_table_data where id=?";
    }
}

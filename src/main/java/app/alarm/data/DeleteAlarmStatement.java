/*
 * Supplies the SQL that removes the alarm_data_table row whose id is bound to its single
 * parameter; an unknown id deletes nothing.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class DeleteAlarmStatement extends SharedSqliteStatement {
    public DeleteAlarmStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "Delete  From alarm_data_table where id = ?";
    }
}

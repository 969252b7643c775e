/*
 * Supplies SQL that changes only mini_time for one alarm row; mini_time is parameter 1 and id is
 * parameter 2.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class UpdateMiniTimeStatement extends SharedSqliteStatement {
    public UpdateMiniTimeStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "UPDATE alarm_data_table SET mini_time =? WHERE id =?";
    }
}

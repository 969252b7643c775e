/*
 * Supplies SQL that sets uriRingTone on one alarm row; the text or NULL goes in parameter 1 and
 * the id in parameter 2.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class UpdateRingToneStatement extends SharedSqliteStatement {
    public UpdateRingToneStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "UPDATE alarm_data_table SET uriRingTone =? WHERE id =?";
    }
}

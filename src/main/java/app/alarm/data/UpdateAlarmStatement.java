/*
 * Supplies SQL that rewrites twelve columns of one alarm_data_table row; the twelve SET
 * placeholders come first and id is the thirteenth, so callers must bind in exactly that order.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.task.SharedSqliteStatement;

public final class UpdateAlarmStatement extends SharedSqliteStatement {
    public UpdateAlarmStatement(AlarmDatabase database) {
        super(database);
    }

    @Override
    public final String sql() {
        return "UPDATE alarm_data_table SET alarm_hour = ?, alarm_min = ?, is_am = ?, alarm_days = ?, is_on = ?, label = ?, mini_time = ?, typeAlarmMission = ?, uriRingTone = ?, typeSnoozeInterval = ?, typeSnoozeTime = ?, volumn = ? WHERE id = ?";
    }
}

/*
 * Binds a ClockEntity to an INSERT OR IGNORE into clock_table_data, with timeZone, typeShowSelect
 * and id as parameters 1 to 3 in that order.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.alarm.model.ClockEntity;
import app.sqlite.SqliteStatement;
import app.task.InsertionAdapter;

public final class ClockDataInsertAdapter extends InsertionAdapter {
    public ClockDataInsertAdapter(AlarmDatabase database) {
        super(database, 1);
    }

    @Override
    public final String sql() {
        // OR IGNORE skips a row that breaks a constraint without raising an error; nullif turns a
        // bound id of 0 into NULL, while an id of 7 is inserted as 7.
        return "INSERT OR IGNORE INTO `clock_table_data` (`timeZone`,`typeShowSelect`,`id`) VALUES (?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        ClockEntity clock = (ClockEntity) entity;
        String timeZone = clock.timeZone;
        if (timeZone == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, timeZone);
        }
        statement.bindLong(2, clock.typeShowSelect);
        statement.bindLong(3, clock.id);
    }
}

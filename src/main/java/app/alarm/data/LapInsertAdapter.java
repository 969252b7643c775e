/*
 * Binds a StopWatchEntity to an INSERT OR ABORT into lap_table, with lapId as parameter 1 and
 * lapTime as parameter 2.
 */
package app.alarm.data;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import app.alarm.model.StopWatchEntity;
import app.sqlite.SqliteStatement;
import app.task.InsertionAdapter;

public final class LapInsertAdapter extends InsertionAdapter {
    public LapInsertAdapter(AlarmDatabase database) {
        super(database, 1);
    }

    @Override
    public final String sql() {
        // nullif maps a lapId of 0 to NULL; OR ABORT makes a constraint violation fail the
        // statement with an error instead of skipping it.
        return "INSERT OR ABORT INTO `lap_table` (`lapId`,`lapTime`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SqliteStatement statement, Object item) {
        StopWatchEntity entity = (StopWatchEntity) item;
        statement.bindLong(1, entity.lapId);
        String lapTime = entity.lapTime;
        if (lapTime == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, lapTime);
        }
    }
}

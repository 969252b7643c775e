package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.CacheDatabase;
import app.task.SharedSqliteStatement;
import app.sqlite.SqliteStatement;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDaoImpl;

/**
 * Runs dao.enableAlarmStatement with hour as parameter 1 and minute as parameter 2; this order must
 * match that statement's placeholders.
 */
public final class UpdateAlarmTimeTask implements Callable {
    public final AlarmDaoImpl dao;
    public final long hour;
    public final long minute;

    public UpdateAlarmTimeTask(AlarmDaoImpl dao, long hour, long minute) {
        this.dao = dao;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final Object call() throws Exception {
        AlarmDaoImpl alarmDao = this.dao;
        SharedSqliteStatement statement = alarmDao.enableAlarmStatement;
        SqliteStatement sqlStatement = statement.acquire();
        sqlStatement.bindLong(1, hour);
        sqlStatement.bindLong(2, minute);
        CacheDatabase db = alarmDao.database;
        // The statement is bound before the transaction opens and released after it ends, on every
        // path.
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Marks success so endTransaction commits.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

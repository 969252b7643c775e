/*
 * Turns one alarm on and stores its mini_time through AlarmDaoImpl's shared enable statement,
 * returning Unit.INSTANCE. Both values are plain longs, so neither can be bound as NULL.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.RoomDatabase;
import app.task.SharedSqliteStatement;
import app.sqlite.SqliteStatement;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDaoImpl;

/**
 * Runs dao.enableAlarmStatement with miniTime as parameter 1 and id as parameter 2; this order must
 * match that statement's placeholders.
 */
public final class EnableAlarmTask implements Callable {
    public final AlarmDaoImpl dao;
    public final long miniTime;
    public final long id;

    public EnableAlarmTask(AlarmDaoImpl dao, long miniTime, long id) {
        this.dao = dao;
        this.miniTime = miniTime;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        AlarmDaoImpl alarmDao = this.dao;
        SharedSqliteStatement statement = alarmDao.enableAlarmStatement;
        SqliteStatement sqlStatement = statement.acquire();
        // With miniTime 1500 and id 4, parameter 1 gets 1500 and parameter 2 gets 4; swapping the
        // two calls would bind the id where the time belongs.
        sqlStatement.bindLong(1, miniTime);
        sqlStatement.bindLong(2, id);
        RoomDatabase db = alarmDao.database;
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Reached only after executeUpdateDelete returns; endTransaction and release still run
            // if it throws.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

/*
 * Returns Unit.INSTANCE after the delete, so a caller expecting a Kotlin Unit result gets one; an
 * id with no matching row deletes nothing and still returns normally.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.RoomDatabase;
import app.task.SharedSqliteStatement;
import app.sqlite.SqliteStatement;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDaoImpl;

/**
 * Runs dao.deleteAlarmStatement with id bound to parameter 1, inside one transaction.
 */
public final class DeleteAlarmTask implements Callable<Object> {
    public final AlarmDaoImpl dao;
    public final long id;

    public DeleteAlarmTask(AlarmDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        AlarmDaoImpl alarmDao = this.dao;
        SharedSqliteStatement statement = alarmDao.deleteAlarmStatement;
        // The statement is acquired and bound before the transaction begins, and it is released
        // only after the transaction ends, in the finally block.
        SqliteStatement sqlStatement = statement.acquire();
        sqlStatement.bindLong(1, id);
        RoomDatabase db = alarmDao.database;
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Reached only if the delete did not throw; endTransaction runs either way.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

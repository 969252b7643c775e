/*
 * Deletes the clock_table_data row with the given id through ClockDataDaoImpl.deleteStatement
 * inside one transaction, returning Unit.INSTANCE to ClockDataDaoImpl.deleteClock.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.sqlite.SqliteStatement;
import app.task.RoomDatabase;
import app.task.SharedSqliteStatement;

public final class DeleteClockByIdCallable implements Callable {
    public final ClockDataDaoImpl dao;
    public final long id;

    public DeleteClockByIdCallable(ClockDataDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        ClockDataDaoImpl clockDao = this.dao;
        SharedSqliteStatement statement = clockDao.deleteStatement;
        SqliteStatement sqlStatement = statement.acquire();
        // The id fills the only placeholder of DeleteClockStatement's "id=?".
        sqlStatement.bindLong(1, this.id);
        RoomDatabase db = clockDao.database;
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Only reached when the delete succeeds; endTransaction and release run in finally
            // either way.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

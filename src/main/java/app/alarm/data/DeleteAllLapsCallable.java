/*
 * Clears every lap row through the LapDaoImpl's shared statement and returns Unit.INSTANCE;
 * LapDaoImpl.deleteAllLaps passes it to CoroutineRoom.execute.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.sqlite.SqliteStatement;
import app.task.RoomDatabase;
import app.task.SharedSqliteStatement;

/**
 * Runs dao.deleteAllLapsStatement, which takes no parameters, inside one transaction.
 */
public final class DeleteAllLapsCallable implements Callable {
    public final LapDaoImpl dao;

    public DeleteAllLapsCallable(LapDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        LapDaoImpl lapDao = this.dao;
        SharedSqliteStatement statement = lapDao.deleteAllLapsStatement;
        // There is no bind step: the statement is acquired and executed as it is, then released
        // after endTransaction in finally.
        SqliteStatement sqlStatement = statement.acquire();
        RoomDatabase db = lapDao.database;
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Skipped when executeUpdateDelete throws; the exception then leaves call after the
            // finally block has run.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

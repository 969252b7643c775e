/*
 * Inserts one StopWatchEntity into lap_table inside a transaction and returns the Long that
 * executeInsert gives, as the result of the callable built by LapDaoImpl.insertLap.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import app.alarm.model.StopWatchEntity;
import app.sqlite.SqliteStatement;
import app.task.RoomDatabase;

public final class InsertLapCallable implements Callable {
    public final LapDaoImpl dao;
    public final StopWatchEntity entity;

    public InsertLapCallable(LapDaoImpl dao, StopWatchEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() throws Exception {
        LapDaoImpl lapDao = this.dao;
        RoomDatabase db = lapDao.database;
        db.beginTransaction();
        try {
            LapInsertAdapter adapter = lapDao.insertAdapter;
            // Acquire, bind and executeInsert are called on the adapter directly so the new row id
            // can be returned; the inner finally releases the statement before the transaction
            // ends, even if binding or inserting throws.
            SqliteStatement sqlStatement = adapter.acquire();
            long id;
            try {
                adapter.bind(sqlStatement, entity);
                id = sqlStatement.executeInsert();
            } finally {
                adapter.release(sqlStatement);
            }
            // Skipped if the insert throws, for example when OR ABORT rejects a row that breaks a
            // constraint.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }
}

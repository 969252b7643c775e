/*
 * Inserts one ClockEntity through ClockDataDaoImpl.insertAdapter inside a transaction and returns
 * Unit.INSTANCE, discarding any new row id. Because the adapter uses INSERT OR IGNORE, a row that
 * breaks a constraint is skipped without an error.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.alarm.model.ClockEntity;
import app.task.RoomDatabase;

public final class InsertClockCallable implements Callable {
    public final ClockDataDaoImpl dao;
    public final ClockEntity clock;

    public InsertClockCallable(ClockDataDaoImpl dao, ClockEntity clock) {
        this.dao = dao;
        this.clock = clock;
    }

    @Override
    public final Object call() throws Exception {
        ClockDataDaoImpl clockDao = this.dao;
        RoomDatabase db = clockDao.database;
        db.beginTransaction();
        try {
            clockDao.insertAdapter.insert(this.clock);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}

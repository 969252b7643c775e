/*
 * Changes one alarm's ringtone text through AlarmDaoImpl.updateRingToneStatement and returns
 * Unit.INSTANCE. The string and id are bound before the transaction starts, and the statement is
 * released only after the transaction ends.
 */
package app.alarm.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.task.RoomDatabase;
import app.task.SharedSqliteStatement;
import app.sqlite.SqliteStatement;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDaoImpl;

/**
 * Runs dao.updateRingToneStatement with ringTone as parameter 1 and id as parameter 2, inside one
 * transaction.
 */
public final class UpdateAlarmRingToneTask implements Callable {
    public final AlarmDaoImpl dao;
    public final String ringTone;
    public final long id;

    public UpdateAlarmRingToneTask(AlarmDaoImpl dao, String ringTone, long id) {
        this.dao = dao;
        this.ringTone = ringTone;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        AlarmDaoImpl alarmDao = this.dao;
        SharedSqliteStatement statement = alarmDao.updateRingToneStatement;
        SqliteStatement sqlStatement = statement.acquire();
        String ringToneValue = this.ringTone;
        // A null ringTone is bound as SQL NULL; any other value is bound as text.
        if (ringToneValue == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, ringToneValue);
        }
        sqlStatement.bindLong(2, id);
        RoomDatabase db = alarmDao.database;
        db.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            // Only reached when executeUpdateDelete returns; an id with no row updates nothing and
            // still ends here.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(sqlStatement);
        }
    }
}

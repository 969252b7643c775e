/*
 * Stores and reads clock_table_data rows as ClockEntity values. insertClock and deleteClock each
 * build a callable that reaches back into this object's database, insertAdapter and
 * deleteStatement fields, and pass it with the caller's continuation to CoroutineRoom.execute.
 * getAllClocks instead runs its query directly on the calling thread and returns a filled list.
 * The adapter and delete statement are created once in the constructor and shared by every call.
 */
package app.alarm.data;

import android.database.Cursor;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.alarm.model.ClockEntity;
import app.dbutil.CursorUtil;
import app.dbutil.DbUtil;
import app.task.RoomDatabase;
import app.task.CoroutineRoom;
import app.task.SqlQuery;

public final class ClockDataDaoImpl implements ClockDataDao {
    /**
     * Public because InsertClockCallable and DeleteClockByIdCallable read this field, together
     * with insertAdapter and deleteStatement, to open transactions on the same database.
     */
    public final RoomDatabase database;
    public final ClockDataInsertAdapter insertAdapter;
    public final DeleteClockStatement deleteStatement;

    public ClockDataDaoImpl(AlarmDatabase database) {
        this.database = database;
        insertAdapter = new ClockDataInsertAdapter(database);
        deleteStatement = new DeleteClockStatement(database);
        new DeleteAllClocksStatement(database);
    }

    @Override
    public final Object insertClock(ClockEntity clock, Continuation<? super Unit> continuation) {
        InsertClockCallable callable = new InsertClockCallable(this, clock);
        return CoroutineRoom.execute(database, callable, continuation);
    }

    @Override
    public final ArrayList getAllClocks() {
        // Takes no bind arguments; rows come back highest id first, for example ids 5, 3, 1.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM clock_table_data ORDER BY id DESC");
        RoomDatabase db = database;
        db.assertNotMainThread();
        Cursor cursor = DbUtil.query(db, query);
        ArrayList list;
        try {
            int timeZoneIndex = CursorUtil.getColumnIndex(cursor, "timeZone");
            int typeShowSelectIndex = CursorUtil.getColumnIndex(cursor, "typeShowSelect");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // The list is presized to the row count, so an empty table yields an empty list rather
            // than null.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A SQL NULL timeZone becomes a null field, while typeShowSelect and id are read
                // as numbers with no null check.
                String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                int typeShowSelect = cursor.getInt(typeShowSelectIndex);
                long id = cursor.getLong(idIndex);
                list.add(new ClockEntity(timeZone, typeShowSelect, id));
            }
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Object deleteClock(long id, Continuation<? super Unit> continuation) {
        DeleteClockByIdCallable callable = new DeleteClockByIdCallable(this, id);
        return CoroutineRoom.execute(database, callable, continuation);
    }
}

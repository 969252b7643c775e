/*
 * Stores, clears and lists stopwatch laps in lap_table. insertLap and deleteAllLaps build
 * InsertLapCallable and DeleteAllLapsCallable, which read this DAO's database, insertAdapter and
 * deleteAllLapsStatement fields, and pass them to CoroutineRoom.execute with the continuation.
 * getAllLaps runs its query directly on the calling thread. The adapter and delete statement are
 * created once in the constructor and shared by every call.
 */
package app.alarm.data;

import android.database.Cursor;

import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.alarm.model.StopWatchEntity;
import app.dbutil.CursorUtil;
import app.dbutil.DbUtil;
import app.task.RoomDatabase;
import app.task.CoroutineRoom;
import app.task.SqlQuery;

public final class LapDaoImpl implements LapDao {
  public final RoomDatabase database;

  public final LapInsertAdapter insertAdapter;

  public final DeleteAllLapsStatement deleteAllLapsStatement;

  public LapDaoImpl(AlarmDatabase __db) {
    this.database = __db;
    this.insertAdapter = new LapInsertAdapter(__db);
    this.deleteAllLapsStatement = new DeleteAllLapsStatement(__db);
  }

  @Override
  public Object insertLap(final StopWatchEntity entity,
      final Continuation<? super Long> $completion) {
    // The Long result comes from InsertLapCallable and is the row id returned by executeInsert.
    return CoroutineRoom.execute(database, new InsertLapCallable(this, entity), $completion);
  }

  @Override
  public Object deleteAllLaps(final Continuation<? super Unit> $completion) {
    return CoroutineRoom.execute(database, new DeleteAllLapsCallable(this), $completion);
  }

  @Override
  public ArrayList<StopWatchEntity> getAllLaps() {
    // Takes no bind arguments; rows come back highest lapId first, for example laps 3, 2, 1.
    final SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM lap_table ORDER BY lapId DESC");
    database.assertNotMainThread();
    final Cursor _cursor = DbUtil.query(database, _statement);
    try {
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndex(_cursor, "lapId");
      final int _cursorIndexOfLapTime = CursorUtil.getColumnIndex(_cursor, "lapTime");
      // The list is presized to the row count; an empty table gives an empty list.
      final ArrayList<StopWatchEntity> _result = new ArrayList<StopWatchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StopWatchEntity _item;
        final long _tmpLapId;
        _tmpLapId = _cursor.getLong(_cursorIndexOfLapId);
        final String _tmpLapTime;
        // A SQL NULL lapTime stays null in the entity, while lapId is read as a long with no null
        // check.
        if (_cursor.isNull(_cursorIndexOfLapTime)) {
          _tmpLapTime = null;
        } else {
          _tmpLapTime = _cursor.getString(_cursorIndexOfLapTime);
        }
        _item = new StopWatchEntity(_tmpLapId,_tmpLapTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading a row throws, so the cursor is always closed and the query
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}

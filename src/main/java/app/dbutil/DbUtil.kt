/*
 * Static entry that runs a SqlQuery on the database and returns its Cursor.
 */
package app.dbutil

import android.database.Cursor
import app.task.RoomDatabase
import app.task.SqlQuery

object DbUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SqlQuery): Cursor = db.query(query)
}

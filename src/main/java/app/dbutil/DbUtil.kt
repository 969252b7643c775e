package app.dbutil

import android.database.Cursor
import app.task.CacheDatabase
import app.task.SqlQuery

object DbUtil {
    @JvmStatic
    fun query(db: CacheDatabase, query: SqlQuery): Cursor = db.query(query)
}

package app.dbutil

import android.database.Cursor

object CursorUtil {
    /** The index of column [name], also found when the cursor names it in backticks; -1 if absent. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name)
        return if (index >= 0) index else cursor.getColumnIndex("`$name`")
    }
}

/*
 * Declares a closeable SQLite database: it runs raw SQL, turns a SqliteQuery into a Cursor,
 * compiles statements, and controls transactions with begin, mark successful and end. Callers need
 * a SqliteQuery for reads and compileStatement for bound writes.
 */
package app.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import java.io.Closeable

interface SqliteDatabase : Closeable {
    @Throws(SQLException::class)
    fun execSql(query: String)

    fun beginTransaction()

    fun rawQuery(query: SqliteQuery): Cursor

    /**
     * This rawQuery overload accepts a cancellation signal and needs API level 16 (Jelly Bean) or
     * later.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    fun rawQuery(query: SqliteQuery, cancellationSignal: CancellationSignal?): Cursor

    fun compileStatement(sql: String): SqliteStatement

    fun endTransaction()

    fun setTransactionSuccessful()

    fun inTransaction(): Boolean

    fun yieldIfNeeded()

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    fun isWriteAheadLoggingEnabled(): Boolean

    val isOpen: Boolean

}

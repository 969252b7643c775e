package app.task

import app.sqlite.SqliteStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One compiled statement for [sql], reused by one caller at a time; a caller that finds it in use
 * gets a fresh statement instead.
 */
abstract class SharedSqliteStatement(private val database: RoomDatabase) {
    private val lock = AtomicBoolean(false)

    private val statement: SqliteStatement by lazy { database.compileStatement(sql()) }

    abstract fun sql(): String

    fun acquire(): SqliteStatement {
        database.assertNotMainThread()
        return if (lock.compareAndSet(false, true)) statement else database.compileStatement(sql())
    }

    fun release(statement: SqliteStatement) {
        if (statement === this.statement) {
            lock.set(false)
        }
    }
}

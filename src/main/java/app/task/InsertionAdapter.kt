package app.task

import app.sqlite.SqliteStatement

/**
 * A shared statement that writes one entity: the subclass gives the SQL and binds the entity's
 * fields. [kind] is 1 for inserts and 0 for updates.
 */
abstract class InsertionAdapter(database: RoomDatabase, @JvmField val kind: Int) : SharedSqliteStatement(database) {

    abstract fun bind(statement: SqliteStatement, entity: Any)

    fun insert(entity: Any) {
        val statement = acquire()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}

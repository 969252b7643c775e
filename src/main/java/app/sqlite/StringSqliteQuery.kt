/*
 * Wraps fixed SQL text as a query whose bind step binds nothing.
 */
package app.sqlite

class StringSqliteQuery (
    @JvmField val sql: String
) : SqliteQuery {

    override fun getSql(): String = sql

    override fun bindTo(statement: SqliteProgram) = Unit
}

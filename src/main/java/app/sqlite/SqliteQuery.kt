/*
 * Pairs SQL text with a step that binds its arguments to a program.
 */
package app.sqlite

interface SqliteQuery {
    fun getSql(): String
    fun bindTo(statement: SqliteProgram)
}

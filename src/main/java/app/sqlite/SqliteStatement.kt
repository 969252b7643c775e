/*
 * Adds insert and update/delete execution to a bindable compiled statement.
 */
package app.sqlite

interface SqliteStatement : SqliteProgram {
    fun executeInsert(): Long

    fun executeUpdateDelete(): Int

}

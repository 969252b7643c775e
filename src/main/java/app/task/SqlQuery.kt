package app.task

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** A read query; the DAOs' queries take no arguments. */
class SqlQuery private constructor(private val argumentCount: Int, private val query: String) : SupportSQLiteQuery {

    override fun getSql(): String = query

    override fun bindTo(statement: SupportSQLiteProgram) = Unit

    override fun getArgCount(): Int = argumentCount

    /** Queries are not pooled, so there is nothing to give back. */
    fun release() = Unit

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): SqlQuery = SqlQuery(argumentCount, sql)
    }
}

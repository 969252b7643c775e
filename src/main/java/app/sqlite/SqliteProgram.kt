/*
 * Declares index-based binding of string, long, blob, double and null parameters.
 */
package app.sqlite

import java.io.Closeable

interface SqliteProgram : Closeable {
    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    fun bindBlob(index: Int, value: ByteArray)

    /**
     * Takes the value first and the index second, the reverse of the other binds.
     */
    fun bindDouble(value: Double, index: Int)

    fun bindNull(index: Int)
}

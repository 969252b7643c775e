package dbutil

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale

/**
 * A table's columns, foreign keys and indices, either as the app expects them or as read from a
 * database with [read]; two infos are equal when the table matches.
 */
class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    @JvmField val indices: Set<Index>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        return name == other.name && columns == other.columns && foreignKeys == other.foreignKeys &&
            indices == other.indices
    }

    /**
     * Indices are left out of the hash. Equal infos still hash alike, because the hash uses a
     * subset of what equals compares.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"

    /**
     * [primaryKeyPosition] is 0 for a column outside the primary key. [createdFrom] is 1 for a
     * column the app expects and 2 for one read from the database.
     */
    class Column(
        @JvmField val primaryKeyPosition: Int,
        @JvmField val name: String,
        @JvmField val type: String,
        @JvmField val defaultValue: String?,
        @JvmField val notNull: Boolean,
        @JvmField val createdFrom: Int
    ) {
        /** SQLite's type affinity of [type]. */
        @JvmField
        val affinity: String = type.uppercase(Locale.US).let {
            // The first match wins. 'FLOATING POINT' contains INT and maps to INTEGER, 'VARCHAR'
            // maps to TEXT, and an empty type gives NUMERIC.
            when {
                "INT" in it -> "INTEGER"
                "CHAR" in it || "CLOB" in it || "TEXT" in it -> "TEXT"
                "BLOB" in it -> "BLOB"
                "REAL" in it || "FLOA" in it || "DOUB" in it -> "REAL"
                else -> "NUMERIC"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false
            // The declared type itself is not compared, so INT and BIGINT columns are equal
            // through their shared INTEGER affinity.
            if (primaryKeyPosition != other.primaryKeyPosition || name != other.name ||
                notNull != other.notNull || affinity != other.affinity
            ) return false
            // An expected column without a default matches any default in the database.
            return if (createdFrom == other.createdFrom) {
                defaultValue == other.defaultValue
            } else {
                // Example: an expected column (createdFrom 1) with a null default equals a found
                // column whose default is '0'. If the expected default is '0', the found default
                // must also be '0'.
                val expected = if (createdFrom == 1) this else other
                val found = if (createdFrom == 1) other else this
                expected.defaultValue == null || expected.defaultValue == found.defaultValue
            }
        }

        /**
         * defaultValue and createdFrom stay out of the hash because equality can ignore the
         * default. 1231 and 1237 are the values Boolean.hashCode uses.
         */
        override fun hashCode(): Int =
            ((name.hashCode() * 31 + affinity.hashCode()) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

        override fun toString(): String =
            "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, " +
                "primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
    }

    data class ForeignKey(
        val referenceTable: String,
        val onDelete: String,
        val onUpdate: String,
        val columnNames: List<String>,
        val referenceColumnNames: List<String>
    )

    data class Index(val name: String, val unique: Boolean, val columns: List<String>)

    companion object {
        /** Reads [tableName]'s layout from [db]. */
        @JvmStatic
        fun read(db: SupportSQLiteDatabase, tableName: String): TableInfo =
            TableInfo(tableName, readColumns(db, tableName), readForeignKeys(db, tableName), readIndices(db, tableName))

        private fun readColumns(db: SupportSQLiteDatabase, tableName: String): Map<String, Column> {
            val columns = HashMap<String, Column>()
            db.query("PRAGMA table_info(`$tableName`)").use {
                val nameIndex = it.getColumnIndex("name")
                val typeIndex = it.getColumnIndex("type")
                val notNullIndex = it.getColumnIndex("notnull")
                val pkIndex = it.getColumnIndex("pk")
                val defaultIndex = it.getColumnIndex("dflt_value")
                while (it.moveToNext()) {
                    val name = it.getString(nameIndex)
                    // Keyed by column name. pk is the column's 1-based position in the primary
                    // key, or 0 outside it.
                    columns[name] = Column(
                        it.getInt(pkIndex),
                        name,
                        it.getString(typeIndex),
                        if (it.isNull(defaultIndex)) null else it.getString(defaultIndex),
                        it.getInt(notNullIndex) != 0,
                        2
                    )
                }
            }
            return columns
        }

        private fun readForeignKeys(db: SupportSQLiteDatabase, tableName: String): Set<ForeignKey> {
            // One row per column pair; rows with the same id form one key, in seq order.
            class Row(val seq: Int, val table: String, val onDelete: String, val onUpdate: String, val from: String, val to: String)
            val rows = HashMap<Int, MutableList<Row>>()
            db.query("PRAGMA foreign_key_list(`$tableName`)").use {
                while (it.moveToNext()) {
                    // Rows sharing an id belong to one composite key, and getOrPut starts a new
                    // list for each new id.
                    rows.getOrPut(it.getInt(it.getColumnIndex("id"))) { ArrayList() }.add(
                        Row(
                            it.getInt(it.getColumnIndex("seq")),
                            it.getString(it.getColumnIndex("table")),
                            it.getString(it.getColumnIndex("on_delete")),
                            it.getString(it.getColumnIndex("on_update")),
                            it.getString(it.getColumnIndex("from")),
                            it.getString(it.getColumnIndex("to"))
                        )
                    )
                }
            }
            return rows.values.map { key ->
                val sorted = key.sortedBy { it.seq }
                // After sorting by seq, the first row supplies the table and actions, and the from
                // and to lists keep column order. For example, rows seq 1 (b to y) and seq 0 (a to
                // x) give [a, b] and [x, y].
                ForeignKey(sorted[0].table, sorted[0].onDelete, sorted[0].onUpdate, sorted.map { it.from }, sorted.map { it.to })
            }.toHashSet()
        }

        private fun readIndices(db: SupportSQLiteDatabase, tableName: String): Set<Index> {
            val indices = HashSet<Index>()
            val created = ArrayList<Pair<String, Boolean>>()
            db.query("PRAGMA index_list(`$tableName`)").use {
                while (it.moveToNext()) {
                    // Only indices made by CREATE INDEX count, not those behind constraints.
                    if (it.getString(it.getColumnIndex("origin")) == "c") {
                        created.add(it.getString(it.getColumnIndex("name")) to (it.getInt(it.getColumnIndex("unique")) == 1))
                    }
                }
            }
            for ((name, unique) in created) {
                val columns = ArrayList<Pair<Int, String>>()
                db.query("PRAGMA index_info(`$name`)").use {
                    while (it.moveToNext()) {
                        columns.add(it.getInt(it.getColumnIndex("seqno")) to it.getString(it.getColumnIndex("name")))
                    }
                }
                // Sorting by seqno keeps the index's column order: seqno 1 'b' and seqno 0 'a'
                // give [a, b].
                indices.add(Index(name, unique, columns.sortedBy { it.first }.map { it.second }))
            }
            return indices
        }
    }
}

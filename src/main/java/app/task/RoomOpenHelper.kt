/*
 * Applies SQLite's open lifecycle to the app's schema. First creation builds the tables and tells
 * the delegate, and any version change drops and rebuilds them. Each open either checks the stored
 * hash or, when no master table exists, validates the tables and then stamps the hash, so that
 * later opens take the hash path.
 */
package app.task

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Open callback of the app's database: creates the tables on first open, checks the stored schema
 * identity on every open and hands the open database to the [Delegate].
 */
class RoomOpenHelper(
    configuration: DatabaseConfiguration,
    private val delegate: Delegate,
    private val identityHash: String,
    private val legacyHash: String
) : SupportSQLiteOpenHelper.Callback(delegate.version) {

    override fun onCreate(db: SupportSQLiteDatabase) {
        delegate.createAllTables(db)
        delegate.onCreate(db)
    }

    /** No migrations exist, so a newer version replaces the tables. */
    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Dropping before creating discards every stored row, and the old and new version numbers
        // are never consulted.
        delegate.dropAllTables(db)
        delegate.createAllTables(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The identity check runs first, so the delegate never receives a database that failed it;
        // check throws IllegalStateException on a mismatch.
        checkIdentity(db)
        delegate.onOpen(db)
    }

    private fun checkIdentity(db: SupportSQLiteDatabase) {
        if (hasMasterTable(db)) {
            // Reads the row with id 42, the id the insert below writes. A missing row yields null,
            // which matches neither hash, so the check throws.
            val identity = db.query(SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")).use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            check(identityHash == identity || legacyHash == identity) {
                "The database schema does not match this version of the app: expected $identityHash, found $identity"
            }
        } else {
            // A database made elsewhere: its tables must match before it is marked as ours.
            val result = delegate.onValidateSchema(db)
            check(result.isValid) { "The database has an invalid schema: ${result.expectedFoundMsg}" }
            // The master table is created only after validation passes, so a failed validation
            // leaves the database unmarked.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf<Any>(identityHash))
        }
    }

    private fun hasMasterTable(db: SupportSQLiteDatabase): Boolean =
        db.query(SimpleSQLiteQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any>("room_master_table"))).use {
            it.moveToFirst()
        }

    abstract class Delegate(@JvmField val version: Int) {
        abstract fun createAllTables(db: SupportSQLiteDatabase)

        abstract fun dropAllTables(db: SupportSQLiteDatabase)

        abstract fun onCreate(db: SupportSQLiteDatabase)

        abstract fun onOpen(db: SupportSQLiteDatabase)

        abstract fun onPreMigrate(db: SupportSQLiteDatabase)

        abstract fun onPostMigrate()

        abstract fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult
    }

    /**
     * expectedFoundMsg is read only inside the check message, when isValid is false.
     */
    class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
}

package app.task

import android.database.Cursor
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.sqlite.SqliteStatement
import migration.Migration

/**
 * Base of the app's database: owns the open helper built by the subclass, and gives the DAOs
 * transactions, compiled statements and queries on its writable database.
 */
abstract class RoomDatabase {
    /** The database the open callback last reported as open. */
    @JvmField
    protected var mDatabase: SupportSQLiteDatabase? = null

    /** Callbacks told of create, open and destructive migration; none are registered by default. */
    @JvmField
    protected var mCallbacks: MutableList<Callback>? = null

    private lateinit var openHelper: SupportSQLiteOpenHelper

    lateinit var invalidationTracker: InvalidationTracker
        private set

    private var allowMainThreadQueries = false

    /** Builds the open helper and tracker from [configuration]; the database opens on first use. */
    fun init(configuration: DatabaseConfiguration) {
        openHelper = createOpenHelper(configuration)
        invalidationTracker = createInvalidationTracker()
        allowMainThreadQueries = configuration.allowMainThreadQueries
    }

    fun getOpenHelper(): SupportSQLiteOpenHelper = openHelper

    abstract fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    abstract fun createInvalidationTracker(): InvalidationTracker

    abstract fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>

    abstract fun getRequiredAutoMigrationSpecs(): Set<Class<Any>>

    abstract fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Migration>

    /**
     * Called when the database opens. No DAO observes table changes, so there is nothing to
     * prepare for the tracker.
     */
    protected fun internalInit(db: SupportSQLiteDatabase) = Unit

    /** Throws on the main thread unless the configuration allows main-thread queries. */
    fun assertNotMainThread() {
        if (allowMainThreadQueries) return
        check(Looper.getMainLooper().thread !== Thread.currentThread()) {
            "Cannot access the database on the main thread."
        }
    }

    fun beginTransaction() {
        assertNotMainThread()
        openHelper.writableDatabase.beginTransaction()
    }

    fun setTransactionSuccessful() = openHelper.writableDatabase.setTransactionSuccessful()

    fun endTransaction() = openHelper.writableDatabase.endTransaction()

    fun compileStatement(sql: String): SqliteStatement {
        assertNotMainThread()
        return Statement(openHelper.writableDatabase.compileStatement(sql))
    }

    fun query(query: SupportSQLiteQuery): Cursor {
        assertNotMainThread()
        return openHelper.writableDatabase.query(query)
    }

    abstract class Callback {
        open fun onCreate(db: SupportSQLiteDatabase) = Unit

        open fun onOpen(db: SupportSQLiteDatabase) = Unit

        open fun onDestructiveMigration(db: SupportSQLiteDatabase) = Unit
    }

    /** Presents a compiled SQLite statement as the app's [SqliteStatement]. */
    private class Statement(private val statement: SupportSQLiteStatement) : SqliteStatement {
        override fun bindString(index: Int, value: String) = statement.bindString(index, value)

        override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)

        override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)

        override fun bindDouble(value: Double, index: Int) = statement.bindDouble(index, value)

        override fun bindNull(index: Int) = statement.bindNull(index)

        override fun executeInsert(): Long = statement.executeInsert()

        override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

        override fun close() = statement.close()
    }
}

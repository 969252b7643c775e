/*
 * Builds SQLite open helpers that keep the database file in the app's no-backup directory, by
 * rebuilding the incoming configuration and passing it to the framework factory.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * An [SupportSQLiteOpenHelper.Factory] which creates [SupportSQLiteOpenHelper] instances based on
 * Android's built-in database implementation, using the no backup directory.
 */
class SqliteOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {

    /**
     * Requires a callback and a non-empty name, then copies only those two into a new
     * configuration built from this factory's own context, so other settings of the incoming
     * configuration are not passed on.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        requireNotNull(configuration.callback) { "Must set a callback to create the " +
                "configuration." }
        require(!configuration.name.isNullOrEmpty()) { "Must set a " +
                "non-null database name to a configuration that uses the no backup directory." }

        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .build()
        )
    }
}

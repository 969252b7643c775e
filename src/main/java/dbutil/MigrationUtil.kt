package dbutil

import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationUtil {
    /** Drops the triggers that keep full-text tables in sync, before a migration changes tables. */
    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        val triggers = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            while (it.moveToNext()) {
                triggers.add(it.getString(0))
            }
        }
        for (trigger in triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS `$trigger`")
            }
        }
    }
}

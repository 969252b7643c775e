package app.task

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** What a [RoomDatabase] is opened with: file name, helper factory and main-thread policy. */
class DatabaseConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val factory: SupportSQLiteOpenHelper.Factory,
    @JvmField val allowMainThreadQueries: Boolean
)

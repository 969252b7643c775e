/*
 * Concrete AlarmDatabase that builds the SQLite open helper for four tables (alarm_data_table,
 * clock_table_data, lap_table and reminder) and hands out their DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate. The delegate creates and drops the tables, writes the identity hash
 * into room_master_table, and checks an opened file against the expected columns one table at a
 * time. onOpen stores the database in mDatabase and calls internalInit before any registered
 * callback runs. Each DAO is built on first request and then reused, and every DAO is given this
 * database instance. createInvalidationTracker watches the same four tables.
 */
package com.norsadex.simplealarm.alarm.reminder.data.local

import app.alarm.data.AlarmDao
import app.alarm.data.ClockDataDao
import app.alarm.data.ClockDataDaoImpl
import app.alarm.data.LapDao
import app.alarm.data.LapDaoImpl
import app.alarm.data.ReminderDao
import app.alarm.data.ReminderDaoImpl
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqliteOpenHelper
import app.task.DatabaseConfiguration
import app.task.RoomOpenHelper
import app.task.RoomOpenHelper.ValidationResult
import app.task.InvalidationTracker

import migration.Migration

import dbutil.MigrationUtil
import dbutil.TableInfo
import dbutil.TableInfo.Column
import dbutil.TableInfo.ForeignKey
import dbutil.TableInfo.Index

import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase

import java.util.Arrays
import java.util.Collections

/**
 * AlarmDatabase.getInstance builds a new instance of this class on each call and passes its
 * configuration to init, so the lazily built DAOs belong to one handle and are not shared between
 * handles.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AlarmDatabase_Impl : AlarmDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so ReminderDaoImpl is built exactly once, on the
   * first getReminderDao call, even if threads race for it.
   */
  private val reminderDao_ReminderDao: Lazy<ReminderDao> = lazy {
    ReminderDaoImpl(this)
  }

    /**
     * AlarmDaoImpl follows the same once-only construction and receives this database, like the
     * other three DAOs.
     */
    private val alarmDao_AlarmDao: Lazy<AlarmDao> = lazy {
        AlarmDaoImpl(this)
    }

  private val lapDao_LapDao: Lazy<LapDao> = lazy {
    LapDaoImpl(this)
  }

  private val clockDao_ClockDataDao: Lazy<ClockDataDao> = lazy {
    ClockDataDaoImpl(this)
  }

  /**
   * Builds the open helper from the DatabaseConfiguration given to init. The delegate below is
   * wrapped in a RoomOpenHelper, which becomes the SQLite callback, and config.factory creates the
   * actual helper.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
    // Delegate version 1 is the schema version. This version, the CREATE statements, the expected
    // columns in onValidateSchema and the two hashes passed at the end of this call must be kept
    // in step with each other.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS and INSERT OR REPLACE make a repeated run harmless: tables that are already
      // present are kept, and row 42 is overwritten rather than duplicated.
      public override fun createAllTables(db: SqliteDatabase) {
        // alarm_days and months are the only columns here without NOT NULL, which matches their
        // false notNull flags in onValidateSchema. volumn is the only REAL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarm_hour` INTEGER NOT NULL, `alarm_min` INTEGER NOT NULL, `is_am` INTEGER NOT NULL, `alarm_days` TEXT, `is_on` INTEGER NOT NULL, `label` TEXT NOT NULL, `mini_time` INTEGER NOT NULL, `typeAlarmMission` INTEGER NOT NULL, `uriRingTone` TEXT NOT NULL, `typeSnoozeInterval` INTEGER NOT NULL, `typeSnoozeTime` INTEGER NOT NULL, `volumn` REAL NOT NULL, `isOnSnooze` INTEGER NOT NULL, `isSelectDelete` INTEGER NOT NULL, `nameReminder` TEXT NOT NULL, `reminderIcon` INTEGER NOT NULL, `modeReminder` INTEGER NOT NULL, `severalTimes` TEXT NOT NULL, `months` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `clock_table_data` (`timeZone` TEXT, `typeShowSelect` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `lap_table` (`lapId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lapTime` TEXT NOT NULL)")
        // reminder is the only table with DEFAULT clauses: type 0, empty text for date and time,
        // and the text '0' for repeatMode. onValidateSchema expects the same default strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `date` TEXT NOT NULL DEFAULT '', `time` TEXT NOT NULL DEFAULT '', `repeatMode` TEXT NOT NULL DEFAULT '0', `alertTonePath` TEXT NOT NULL, `soundLevel` INTEGER NOT NULL, `isVibrate` INTEGER NOT NULL, `nextEvent` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the schema identity hash. It must equal the first hash passed to
        // RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1eefee31aee59d25d711a454c9223a5c')")
      }

      // Drops the four data tables but leaves room_master_table, then tells each registered
      // callback about the destructive migration. mCallbacks is checked for null before the loop.
      public override fun dropAllTables(db: SqliteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `alarm_data_table`")
        db.execSQL("DROP TABLE IF EXISTS `clock_table_data`")
        db.execSQL("DROP TABLE IF EXISTS `lap_table`")
        db.execSQL("DROP TABLE IF EXISTS `reminder`")
        // Read once into a local, so the null check and the loop see the same list.
        val _callbacks: MutableList<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Creates no tables itself; it only forwards creation to the callbacks, and the tables come
      // from createAllTables.
      public override fun onCreate(db: SqliteDatabase) {
        val _callbacks: MutableList<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SqliteDatabase) {
        // mDatabase is set and internalInit runs before any callback's onOpen, so callbacks see an
        // initialised database.
        mDatabase = db
        internalInit(db)
        val _callbacks: MutableList<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before a migration. This schema declares no FTS tables, as the empty shadow-table map
      // in createInvalidationTracker also shows.
      public override fun onPreMigrate(db: SqliteDatabase) {
        MigrationUtil.dropFtsSyncTriggers(db)
      }

      // Left empty: no step follows a migration, and getAutoMigrations supplies none.
      public override fun onPostMigrate() {
      }

      // For each table, builds the expected TableInfo, reads the real one from db with
      // TableInfo.read and compares them with equals. The first table that differs returns an
      // invalid result whose message gives the entity class, Expected and Found. The result is
      // valid only when all four match. Tables are checked in the order alarm, clock, lap,
      // reminder, so a mismatch in a later table is not reported while an earlier one fails.
      public override fun onValidateSchema(db: SqliteDatabase): ValidationResult {
        // Capacity 20 is the column count of alarm_data_table. Each map key is the same name as
        // the column inside its Column.
        val _columnsAlarmData: HashMap<String, Column> = HashMap<String, Column>(20)
        // The leading 1 appears only on id, the PRIMARY KEY column, and every other column here
        // has 0. The true after the null default matches NOT NULL in the CREATE statement.
        _columnsAlarmData.put("id", Column(1, "id", "INTEGER", null, true, 1))
        _columnsAlarmData.put("alarm_hour", Column(0, "alarm_hour", "INTEGER", null, true, 1))
        _columnsAlarmData.put("alarm_min", Column(0, "alarm_min", "INTEGER", null, true, 1))
        _columnsAlarmData.put("is_am", Column(0, "is_am", "INTEGER", null, true, 1))
        // false here and for months matches the two columns created without NOT NULL. Changing
        // either flag without changing the table makes the comparison fail.
        _columnsAlarmData.put("alarm_days", Column(0, "alarm_days", "TEXT", null, false, 1))
        _columnsAlarmData.put("is_on", Column(0, "is_on", "INTEGER", null, true, 1))
        _columnsAlarmData.put("label", Column(0, "label", "TEXT", null, true, 1))
        _columnsAlarmData.put("mini_time", Column(0, "mini_time", "INTEGER", null, true, 1))
        _columnsAlarmData.put("typeAlarmMission", Column(0, "typeAlarmMission", "INTEGER", null, true, 1))
        _columnsAlarmData.put("uriRingTone", Column(0, "uriRingTone", "TEXT", null, true, 1))
        _columnsAlarmData.put("typeSnoozeInterval", Column(0, "typeSnoozeInterval", "INTEGER", null, true, 1))
        _columnsAlarmData.put("typeSnoozeTime", Column(0, "typeSnoozeTime", "INTEGER", null, true, 1))
        // Spelled volumn both here and in the CREATE statement, and the two must stay identical.
        _columnsAlarmData.put("volumn", Column(0, "volumn", "REAL", null, true, 1))
        _columnsAlarmData.put("isOnSnooze", Column(0, "isOnSnooze", "INTEGER", null, true, 1))
        _columnsAlarmData.put("isSelectDelete", Column(0, "isSelectDelete", "INTEGER", null, true, 1))
        _columnsAlarmData.put("nameReminder", Column(0, "nameReminder", "TEXT", null, true, 1))
        _columnsAlarmData.put("reminderIcon", Column(0, "reminderIcon", "INTEGER", null, true, 1))
        _columnsAlarmData.put("modeReminder", Column(0, "modeReminder", "INTEGER", null, true, 1))
        _columnsAlarmData.put("severalTimes", Column(0, "severalTimes", "TEXT", null, true, 1))
        _columnsAlarmData.put("months", Column(0, "months", "TEXT", null, false, 1))
        val _foreignKeysAlarmData: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesAlarmData: HashSet<Index> = HashSet<Index>(0)
        val _infoAlarmData: TableInfo = TableInfo("alarm_data_table", _columnsAlarmData,
            _foreignKeysAlarmData, _indicesAlarmData)
        // Reads the table as it actually exists in the opened file.
        val _existingAlarmData: TableInfo = TableInfo.read(db, "alarm_data_table")
        if (!_infoAlarmData.equals(_existingAlarmData)) {
          // The message names the entity class the table maps to, then prints the expected and
          // found TableInfo, which shows which column differs.
          return ValidationResult(false, """
              |alarm_data_table(com.norsadex.simplealarm.alarm.reminder.data.models.entity.AlarmEntity).
              | Expected:
              |""".trimMargin() + _infoAlarmData + """
              |
              | Found:
              |""".trimMargin() + _existingAlarmData)
        }
        // Capacity 3 matches clock_table_data. The map is keyed by name, so the puts do not have
        // to follow the CREATE statement's column order.
        val _columnsClockData: HashMap<String, Column> = HashMap<String, Column>(3)
        _columnsClockData.put("timeZone", Column(0, "timeZone", "TEXT", null, false, 1))
        _columnsClockData.put("typeShowSelect", Column(0, "typeShowSelect", "INTEGER", null, true, 1))
        _columnsClockData.put("id", Column(1, "id", "INTEGER", null, true, 1))
        val _foreignKeysClockData: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesClockData: HashSet<Index> = HashSet<Index>(0)
        val _infoClockData: TableInfo = TableInfo("clock_table_data", _columnsClockData,
            _foreignKeysClockData, _indicesClockData)
        val _existingClockData: TableInfo = TableInfo.read(db, "clock_table_data")
        if (!_infoClockData.equals(_existingClockData)) {
          return ValidationResult(false, """
              |clock_table_data(com.norsadex.simplealarm.alarm.reminder.data.models.entity.ClockEntity).
              | Expected:
              |""".trimMargin() + _infoClockData + """
              |
              | Found:
              |""".trimMargin() + _existingClockData)
        }
        // lap_table has two columns, with lapId as its key. The message ties the table to
        // StopWatchEntity.
        val _columnsLapTable: HashMap<String, Column> = HashMap<String, Column>(2)
        _columnsLapTable.put("lapId", Column(1, "lapId", "INTEGER", null, true, 1))
        _columnsLapTable.put("lapTime", Column(0, "lapTime", "TEXT", null, true, 1))
        val _foreignKeysLapTable: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesLapTable: HashSet<Index> = HashSet<Index>(0)
        val _infoLapTable: TableInfo = TableInfo("lap_table", _columnsLapTable, _foreignKeysLapTable,
            _indicesLapTable)
        val _existingLapTable: TableInfo = TableInfo.read(db, "lap_table")
        if (!_infoLapTable.equals(_existingLapTable)) {
          return ValidationResult(false, """
              |lap_table(com.norsadex.simplealarm.alarm.reminder.data.models.entity.StopWatchEntity).
              | Expected:
              |""".trimMargin() + _infoLapTable + """
              |
              | Found:
              |""".trimMargin() + _existingLapTable)
        }
        // Capacity 10 matches the reminder table's columns.
        val _columnsReminder: HashMap<String, Column> = HashMap<String, Column>(10)
        _columnsReminder.put("id", Column(1, "id", "INTEGER", null, true, 1))
        // Defaults are written as SQL text: 0 unquoted for the INTEGER type column, '' with quotes
        // for date and time, and '0' with quotes for the TEXT repeatMode. Each string is the
        // DEFAULT clause's text from the CREATE statement.
        _columnsReminder.put("type", Column(0, "type", "INTEGER", "0", true, 1))
        _columnsReminder.put("name", Column(0, "name", "TEXT", null, true, 1))
        _columnsReminder.put("date", Column(0, "date", "TEXT", "''", true, 1))
        _columnsReminder.put("time", Column(0, "time", "TEXT", "''", true, 1))
        _columnsReminder.put("repeatMode", Column(0, "repeatMode", "TEXT", "'0'", true, 1))
        _columnsReminder.put("alertTonePath", Column(0, "alertTonePath", "TEXT", null, true, 1))
        _columnsReminder.put("soundLevel", Column(0, "soundLevel", "INTEGER", null, true, 1))
        _columnsReminder.put("isVibrate", Column(0, "isVibrate", "INTEGER", null, true, 1))
        // nextEvent is the only reminder column that allows null.
        _columnsReminder.put("nextEvent", Column(0, "nextEvent", "TEXT", null, false, 1))
        val _foreignKeysReminder: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesReminder: HashSet<Index> = HashSet<Index>(0)
        val _infoReminder: TableInfo = TableInfo("reminder", _columnsReminder, _foreignKeysReminder,
            _indicesReminder)
        val _existingReminder: TableInfo = TableInfo.read(db, "reminder")
        if (!_infoReminder.equals(_existingReminder)) {
          return ValidationResult(false, """
              |reminder(com.norsadex.simplealarm.alarm.reminder.data.models.entity.ReminderEntity).
              | Expected:
              |""".trimMargin() + _infoReminder + """
              |
              | Found:
              |""".trimMargin() + _existingReminder)
        }
        // Reached only when all four tables matched.
        return ValidationResult(true, null)
      }
    }, "1eefee31aee59d25d711a454c9223a5c", "bcc4a938891754230c6a85bd77f00fa5")
    // The helper configuration takes the file name from DatabaseConfiguration, which getInstance
    // sets to DATABASE_NAME, and sends SQLite open events to the RoomOpenHelper built above.
    val _sqliteConfig: SqliteOpenHelper.Configuration =
        SqliteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory is whatever DatabaseConfiguration carries; getInstance passes an
    // SqliteOpenHelperFactory built on the application context.
    val _helper: SqliteOpenHelper = config.factory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Tracks changes to the four data tables by name. Both maps are empty because the schema creates
   * no FTS shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_data_table",
        "clock_table_data", "lap_table", "reminder")
  }

  /**
   * Each DAO maps to an empty list, so none of them declares a required type converter class.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
      _typeConvertersMap.put(AlarmDao::class.java, Collections.emptyList())
      _typeConvertersMap.put(LapDao::class.java, Collections.emptyList())
      _typeConvertersMap.put(ReminderDao::class.java, Collections.emptyList())
      _typeConvertersMap.put(ClockDataDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration specs are needed while the schema is still at version
   * 1.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>):
      List<Migration> {
    // Arrays.asList over an empty array gives a fixed-size empty list, so no auto-migration ever
    // runs.
    val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
    return _autoMigrations
  }

  /**
   * Each getter returns the same DAO instance for the life of this database object, built on its
   * first call.
   */
  public override fun getAlarmDao(): AlarmDao = alarmDao_AlarmDao.value

  public override fun getLapDao(): LapDao = lapDao_LapDao.value

  public override fun getReminderDao(): ReminderDao = reminderDao_ReminderDao.value

  public override fun getClockDao(): ClockDataDao = clockDao_ClockDataDao.value
}

package app.task

/**
 * Names the tables of [database] whose writes would be reported to observers. No DAO returns
 * observable results, so nothing is ever observed.
 */
class InvalidationTracker(
    @JvmField val database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String
) {
    @JvmField
    val tableNames: Array<out String> = tableNames
}

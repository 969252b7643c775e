package migration

/** A step between two schema versions. The database has one version, so none exist. */
abstract class Migration

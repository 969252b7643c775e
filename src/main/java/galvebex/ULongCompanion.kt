package galvebex

/**
 * Empty holder object that declares no members.
 */
object ULongCompanion

/*
 * Declares an empty singleton object.
 */
package app.unsigned

object ULongCompanion

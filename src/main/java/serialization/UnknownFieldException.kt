/*
 * Serialization error whose message names the unrecognized field index.
 */
package serialization

class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")

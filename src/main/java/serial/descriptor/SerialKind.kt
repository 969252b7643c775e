/*
 * Sealed kind hierarchy whose string form and hash both come from the runtime class's simple name.
 */
package serial.descriptor

sealed class SerialKind {
    final override fun toString(): String = this::class.simpleName!!

    final override fun hashCode(): Int = toString().hashCode()

    object BasicKind : SerialKind()

    object CustomKind : SerialKind()
}

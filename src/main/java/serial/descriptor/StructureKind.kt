/*
 * Four singleton structure kinds; SerialKind's toString gives names such as "ListKind".
 */
package serial.descriptor

sealed class StructureKind : SerialKind() {
    object ClassKind : StructureKind()
    object ListKind : StructureKind()
    object MapKind : StructureKind()
    object ObjectKind : StructureKind()
}

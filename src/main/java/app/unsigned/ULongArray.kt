/*
 * Wraps a LongArray as a read-only collection of unsigned 64-bit values without copying it. Each
 * stored bit pattern is read back as a ULong, and each queried ULong is turned into a Long before
 * lookup.
 */
package app.unsigned

import java.util.Arrays

class ULongArray(@JvmField val storage: LongArray) : Collection<ULong> {

    override fun toString(): String {
        return "ULongArray(storage=${storage.contentToString()})"
    }

    override fun hashCode(): Int {
        // Hashes by content, so instances that share an array always hash alike.
        return Arrays.hashCode(storage)
    }

    // Two instances are equal only when they share the same backing array.
    override fun equals(other: Any?): Boolean {
        return (other is ULongArray) && this.storage == other.storage
    }

    class ULongArrayIterator(
        private val storage: LongArray
    ) : Iterator<ULong> {
        private var index = 0

        override fun next(): ULong {
            if (index >= storage.size) throw NoSuchElementException(index.toString())
            // The bits are kept, so a stored -1L comes back as 18446744073709551615u.
            return storage[index++].toULong()
        }

        override fun hasNext(): Boolean {
            return index < storage.size
        }
    }

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun contains(element: ULong): Boolean {
        // ULong.MAX_VALUE becomes -1L here, which matches how next() reads stored values.
        return storage.contains(element.toLong())
    }

    override fun iterator(): Iterator<ULong> {
        return ULongArrayIterator(storage)
    }

    override fun containsAll(elements: Collection<ULong>): Boolean {
        // Any element that is not a ULong counts as absent, and an empty argument gives true.
        return (elements as Collection<*>).all {
            it is ULong && storage.contains(it.toLong())
        }
    }
}

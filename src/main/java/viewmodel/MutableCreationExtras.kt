package viewmodel

class MutableCreationExtras : CreationExtras {
    /**
     * Creates mutable extras which are pre-filled with the data from passed [initialExtras] param.
     *
     * @param initialExtras `CreationExtras` instance to copy data from
     */
    constructor(initialExtras: CreationExtras) {
        // Entries are copied once, so later changes to either container are not seen by the other.
        this.extras.putAll(initialExtras.extras)
    }

    /**
     * Creates mutable extras which are empty
     */
    constructor() : this(Empty)

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    operator fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Associates the specified [key] with the specified [value]
     * in this extras container.
     */
    operator fun <T> set(key: Key<T>, value: T?) {
        extras[key] = value
    }
}

package viewmodel

/**
 * A class which contains data required to create a `ViewModel` - such as `SavedStateHandle`,
 * a custom `key` argument or anything else.
 * You can retrieve an instance of this class in your factory
 */
abstract class CreationExtras internal constructor() {

    /**
     * Container of extra data required to create a ViewModel
     */
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements in [CreationExtras]
     *
     * @param <T> type of an element referenced by this key
     */
    interface Key<T>

    /**
     * An empty instance of extras that can be used if there is no data required to create
     * a ViewModel.
     */
    object Empty : CreationExtras() {

    }
}

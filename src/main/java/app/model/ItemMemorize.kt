/*
 * Memorize row keyed by id, with mutable flags, so equals and hashCode change when they are
 * mutated.
 */
package app.model

data class ItemMemorize(
    val id: Int,
    var memorize: Boolean,
    var typeShow: Int
)

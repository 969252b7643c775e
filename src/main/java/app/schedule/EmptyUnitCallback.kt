/*
 * A singleton callback that takes no arguments and does nothing when invoked, so it can fill any
 * () -> Unit slot.
 */
package app.schedule

object EmptyUnitCallback: () -> Unit {
    override fun invoke() {
    }
}

/*
 * Empty callback, passed to the overlay permission sheet where no reaction is wanted.
 */
package app.bedtime

object NoOpOverlayAction: () -> Unit {
    override fun invoke() {}
}

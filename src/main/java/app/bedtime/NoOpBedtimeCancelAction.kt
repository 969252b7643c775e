/*
 * Empty cancel callback, passed to the bedtime permission sheet so cancelling does nothing.
 */
package app.bedtime

object NoOpBedtimeCancelAction: () -> Unit {
    override fun invoke() {}
}

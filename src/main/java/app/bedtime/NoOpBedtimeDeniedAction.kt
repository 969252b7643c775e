/*
 * Empty denied callback, passed to the bedtime permission sheet so a denial does nothing.
 */
package app.bedtime

object NoOpBedtimeDeniedAction: () -> Unit {
    override fun invoke() {}
}

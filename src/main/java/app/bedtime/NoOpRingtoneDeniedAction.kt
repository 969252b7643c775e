/*
 * Empty denied callback, passed to the ringtone permission sheet so a denial does nothing.
 */
package app.bedtime

object NoOpRingtoneDeniedAction: () -> Unit {
    override fun invoke() {}
}

/*
 * Empty cancel callback, passed to the ringtone permission sheet so cancelling does nothing.
 */
package app.bedtime

object NoOpRingtoneCancelAction: () -> Unit {
    override fun invoke() {}
}

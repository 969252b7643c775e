/*
 * Empty callback, passed to the ringtone permission sheet where no reaction is wanted.
 */
package app.bedtime

object NoOpRingtoneAction: () -> Unit {
    override fun invoke() {}
}

package app.alarm.add

/**
 * Callback that does nothing when invoked.
 */
object RetryAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

package app.alarm.add

/**
 * Callback that does nothing when invoked.
 */
object CloseAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

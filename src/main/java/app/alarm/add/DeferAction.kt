package app.alarm.add

/**
 * Callback that does nothing when invoked.
 */
object DeferAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

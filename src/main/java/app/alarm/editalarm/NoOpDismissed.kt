package app.alarm.editalarm

object NoOpDismissed : () -> Unit {
    /**
     * Third no-op callback for the permission sheet.
     */
    override fun invoke() {}
}

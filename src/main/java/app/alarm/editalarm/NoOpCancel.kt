package app.alarm.editalarm

object NoOpCancel : () -> Unit {
    /**
     * Second no-op callback for the permission sheet.
     */
    override fun invoke() {}
}

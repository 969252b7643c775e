package app.alarm.editalarm

object NoOpAllow : () -> Unit {
    /**
     * No-op callback passed to the permission sheet.
     */
    override fun invoke() {}
}

package app.alarm.editalarm

object EmptyCallbackTwo : () -> Unit {
    /**
     * Second no-op callback for the permission sheet.
     */
    override fun invoke() {}
}

package app.alarm.editalarm

object EmptyCallbackOne : () -> Unit {
    /**
     * No-op callback passed to the permission sheet.
     */
    override fun invoke() {}
}

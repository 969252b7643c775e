package app.alarm.editalarm

object EmptyCallbackThree : () -> Unit {
    /**
     * Third no-op callback for the permission sheet.
     */
    override fun invoke() {}
}

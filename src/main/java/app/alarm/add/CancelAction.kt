package app.alarm.add

/**
 * Does nothing. Passed as the second callback to PermissionBottomSheet.
 */
object CancelAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

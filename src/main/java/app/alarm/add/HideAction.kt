package app.alarm.add

/**
 * Does nothing. Passed as the first callback to PermissionBottomSheet.
 */
object HideAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

package app.alarm.add

/**
 * Does nothing. Passed as the first callback to PermissionBottomSheet.
 */
object DismissAction : () -> Unit {
    override fun invoke() {
       //not used
    }
}

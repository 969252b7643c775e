package app.alarm.add

/**
 * Does nothing. Passed as the third callback to PermissionBottomSheet.
 */
object ResetAction : () -> Unit {
    override fun invoke() {
        //not used
    }
}

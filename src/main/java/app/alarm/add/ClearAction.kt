package app.alarm.add

/**
 * Does nothing. Passed as the third callback to PermissionBottomSheet.
 */
object ClearAction : () -> Unit {
    override fun invoke() {
       //not used
    }
}

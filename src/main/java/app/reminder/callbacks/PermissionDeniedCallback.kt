/*
 * A shared no-op callback that SaveReminderClick passes to PermissionBottomSheet.
 */
package app.reminder.callbacks

object PermissionDeniedCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

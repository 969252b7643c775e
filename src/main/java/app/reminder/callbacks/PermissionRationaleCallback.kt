/*
 * Another shared no-op callback that SaveReminderClick also passes to PermissionBottomSheet.
 */
package app.reminder.callbacks

object PermissionRationaleCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

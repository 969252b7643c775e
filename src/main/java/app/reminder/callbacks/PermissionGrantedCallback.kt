package app.reminder.callbacks

/**
 * Passed as the granted handler; saving waits for the user's next tap on save.
 */
object PermissionGrantedCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

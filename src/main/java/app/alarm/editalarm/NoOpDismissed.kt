package app.alarm.editalarm

/**
 * Empty callback, passed as the permission sheet's dismiss action.
 */
object NoOpDismissed : () -> Unit {
    override fun invoke() {}
}

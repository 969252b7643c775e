package app.alarm.editalarm

/**
 * Empty callback, passed as the permission sheet's cancel action.
 */
object NoOpCancel : () -> Unit {
    override fun invoke() {}
}

package app.alarm.editalarm

/**
 * Empty callback, passed as the permission sheet's allow action.
 */
object NoOpAllow : () -> Unit {
    override fun invoke() {}
}

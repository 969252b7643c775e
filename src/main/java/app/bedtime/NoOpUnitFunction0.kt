package app.bedtime

/**
 * Does nothing; for callers that require a Function0<Unit>.
 */
object NoOpUnitFunction0 : Function0<Unit> {
    override fun invoke() {
    }
}

/*
 * A single shared no-op for places that need a () -> Unit.
 */
package app.reminder.callbacks

object UnitLambdaSingleton : Function0<Unit> {
    override fun invoke() {}
}

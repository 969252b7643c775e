/*
 * Empty callback, passed to the bedtime permission sheet where no reaction is wanted.
 */
package app.bedtime

object NoOpBedtimeAction: () -> Unit {
    override fun invoke() {}
}

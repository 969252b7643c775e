/*
 * Default AlarmAdapter remove callback: a remove tap changes nothing until a real callback
 * replaces it.
 */
package app.alarm.ui

import app.alarm.model.AlarmEntity

object NoOpRemoveListener : (Int, AlarmEntity) -> Unit {
    override fun invoke(position: Int, item: AlarmEntity) {}
}

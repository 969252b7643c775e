/*
 * Default AlarmAdapter switch callback: a switch tap changes nothing until a real callback
 * replaces it.
 */
package app.alarm.ui

import app.alarm.model.AlarmEntity

object NoOpSwitchListener : (Int, AlarmEntity) -> Unit {
    override fun invoke(position: Int, item: AlarmEntity) {}
}

/*
 * Default AlarmAdapter row-tap callback: it accepts the position and alarm and does nothing.
 */
package app.alarm.ui

import app.alarm.model.AlarmEntity

object NoOpItemListener : (Int, AlarmEntity) -> Unit {
    override fun invoke(position: Int, item: AlarmEntity) {}
}

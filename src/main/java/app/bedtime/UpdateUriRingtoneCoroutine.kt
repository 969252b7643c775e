/*
 * Sets the given ringtone uri on every stored alarm labelled "bedtime", making one repository
 * update per alarm.
 */
package app.bedtime

import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel

suspend fun BedtimeViewModel.updateUriRingTon(uri: String) {
    alarmRepository.getAlarms()!!.filter { it.label == "bedtime" }.forEach {
        alarmRepository.updateRingTone(it.id, uri)
    }
}

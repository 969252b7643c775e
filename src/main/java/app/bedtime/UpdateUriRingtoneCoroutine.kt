package app.bedtime

import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel

/**
 * Every alarm labelled "bedtime" gets the same ringtone uri; a null from getAlarms throws.
 */
suspend fun BedtimeViewModel.updateUriRingTon(uri: String) {
    repository.getAlarms()!!.filter { it.label == "bedtime" }.forEach {
        repository.updateRingTone(it.id, uri)
    }
}

package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm

import androidx.lifecycle.viewModelScope
import common.DeleteAlarmEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs when deletion is confirmed. It posts a delete event, deletes the record, cancels the
 * scheduled alarm, then closes the screen. The id falls back to -1 when no alarm is loaded.
 */
class DeleteAlarmHandler(private val activity: EditAlarmAct) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // The event is posted before the repository delete starts, so receivers may still see
            // the record.
            EventBus.getDefault().post(DeleteAlarmEvent(alarm?.id ?: -1))
            val alarmId = alarm?.id ?: -1L
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.alarmRepository.deleteAlarm(alarmId)
            }
            alarm?.cancelAlarm(activity)
            finish()
        }
    }
}

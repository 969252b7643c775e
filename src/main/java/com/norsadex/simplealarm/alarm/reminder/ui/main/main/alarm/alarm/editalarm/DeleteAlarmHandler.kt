package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm

import androidx.lifecycle.viewModelScope
import alarm.schedule.MessageEvent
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
            // The list drops the alarm on a type 6 event carrying its id; this is posted before the
            // repository delete starts.
            EventBus.getDefault().post(MessageEvent(alarm?.id ?: -1L))
            val alarmId = alarm?.id ?: -1L
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.alarmRepository.deleteAlarm(alarmId)
            }
            alarm?.cancelAlarm(activity)
            finish()
        }
    }
}

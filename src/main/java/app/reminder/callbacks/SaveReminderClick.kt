/*
 * Handles the save click on CreateReminderActivity. The ViewUtils audio check and the overlay
 * check both gate saving; the activity's isSaveEnabled is checked next, and a failed check leads
 * to the permission sheet or a toast instead. Saving copies the adapter's times and the note into
 * the view model. saveReminder then builds an AlarmEntity on the IO dispatcher and either inserts
 * and schedules it, or cancels, updates and reschedules it, posting isSaved afterwards.
 */
package app.reminder.callbacks

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel
import com.google.gson.Gson
import helpers.ViewUtils
import app.alarm.model.AlarmEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import permission.PermissionBottomSheet

class SaveReminderClick(
    val activity: CreateReminderActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        try {
            // If either check fails, nothing is saved and the permission bottom sheet is shown
            // instead.
            if (ViewUtils.isAudioPermissionGranted(activity) && Settings.canDrawOverlays(activity)) {
                if (activity.isSaveEnabled()) {
                    activity.viewModel.times = activity.timesAdapter.times
                    // saveReminder reads note from the view model, so it is set first; a blank or
                    // whitespace-only entry such as "  " is stored as "Reminder".
                    activity.viewModel.note = activity.binding.edtReminder.text.toString()
                        .ifBlank { "Reminder" }
                    saveReminder(activity.viewModel, activity)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_date_time),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // The method returns after showing the sheet without saving anything.
                PermissionBottomSheet.Launcher.show(
                    activity.getSupportFragmentManager(),
                    activity,
                    PermissionGrantedCallback,
                    PermissionDeniedCallback,
                    PermissionRationaleCallback
                )
            }
        } catch (e: Throwable) {
            // Only errors thrown on this thread are printed and swallowed; failures inside the
            // launched coroutine are not caught here.
            e.printStackTrace()
        }
    }

    // Updates the reminder being edited, or inserts a new one, then schedules it
    private fun saveReminder(viewModel: ReminderViewModel, context: Context) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // isEditing picks the path: false inserts a new row starting from id 0, true reuses
            // viewModel.alarm.id and updates that row.
            if (!viewModel.isEditing) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val hour = viewModel.hour
                    // hour is in 24-hour form, so 12 or 13 gives isPm true and 11 gives false.
                    val isPm = hour >= 12
                    val minute = viewModel.minute
                    // Repeat types 1, 2 and 3 (RepeatMode's ordinals) use the yearly, monthly and
                    // several-times trigger times; any other value fires once at the picked date
                    // and time.
                    val triggerTime = when (viewModel.repeatMode) {
                        1 -> viewModel.getMillisYear()
                        2 -> viewModel.getMillisMonth()
                        3 -> viewModel.getMillis()
                        else -> viewModel.getTimeInMillis(
                            viewModel.year, viewModel.month, viewModel.dayOfMonth, viewModel.hour, viewModel.minute
                        )
                    }
                    // The label "reminder" is what LoadRemindersCoroutine filters on; the
                    // remaining constants match the edit path.
                    val reminder = AlarmEntity(
                        0L, hour, minute, isPm, arrayListOf(), true, "reminder", triggerTime, 1,
                        viewModel.ringtoneUri, 300000, 2, 70.0f, true, 0, viewModel.note, viewModel.icon,
                        viewModel.repeatMode, Gson().toJson(viewModel.getTimes())
                    )
                    // The id returned by insert replaces the 0 placeholder before scheduleAlarm
                    // runs.
                    reminder.id = viewModel.alarmDao.insert(reminder)
                    reminder.scheduleAlarm(context)
                    // isSaved is posted only after insert and scheduling finish; postValue is used
                    // because this runs on an IO thread.
                    viewModel.isSaved.postValue(true)
                }
            } else {
                val hour = viewModel.hour
                val isPm = hour >= 12
                val id = viewModel.alarm.id
                val minute = viewModel.minute
                // Same trigger-time choice as the insert path, so the two when blocks must stay in
                // step.
                val triggerTime = when (viewModel.repeatMode) {
                    1 -> viewModel.getMillisYear()
                    2 -> viewModel.getMillisMonth()
                    3 -> viewModel.getMillis()
                    else -> viewModel.getTimeInMillis(
                        viewModel.year, viewModel.month, viewModel.dayOfMonth, viewModel.hour, viewModel.minute
                    )
                }
                val reminder = AlarmEntity(
                    id, hour, minute, isPm, arrayListOf(), true, "reminder", triggerTime, 1,
                    viewModel.ringtoneUri, 300000, 2, 70.0f, true, 0, viewModel.note, viewModel.icon,
                    viewModel.repeatMode, Gson().toJson(viewModel.getTimes())
                )
                // The old alarm is cancelled before the stored reminder is replaced
                reminder.cancelAlarm(context)
                viewModel.alarmDao.update(reminder)
                // Rescheduled with the new trigger time only after the row has been updated.
                reminder.scheduleAlarm(context)
                viewModel.isSaved.postValue(true)
            }
        }
    }
}

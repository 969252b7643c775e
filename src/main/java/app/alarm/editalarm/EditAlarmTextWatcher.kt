/*
 * Watches the note field: each change is sent to the activity as a plain string, and after every
 * change the field switches between a grey look with no cursor and a black look with a cursor.
 */
package app.alarm.editalarm

import android.text.Editable
import android.text.TextWatcher
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class EditAlarmTextWatcher(val activity: EditAlarmAct) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing before text changes
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newText = s.toString()
        // Also fires when the field is emptied by code, so the activity sees the empty note too.
        activity.onNoteTextChanged(newText)
    }

    override fun afterTextChanged(s: Editable) {
        // A blank note is shown greyed out without a cursor
        if (s.isBlank()) {
            activity.binding.noteEdt.isCursorVisible = false
            activity.binding.noteEdt.setTextColor(activity.resources.getColor(android.R.color.darker_gray))
        } else {
            activity.binding.noteEdt.isCursorVisible = true
            activity.binding.noteEdt.setTextColor(activity.resources.getColor(android.R.color.black))
        }
    }
}

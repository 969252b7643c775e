/*
 * Keeps the alarm name field's look in step with its text: each change updates the clear icon, and
 * after each edit the cursor and text colour switch between an empty style and a filled style.
 */
package app.alarm.add

import android.text.Editable
import android.text.TextWatcher
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

/**
 *
 *Alarm name editor
 */
class AlarmTextWatcher(val activity: AddAlarmAct) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //not used
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.updateClearIcon(s.toString())
    }

    override fun afterTextChanged(s: Editable) {
        // isBlank also counts whitespace-only text as empty, so "   " gets the gray style with the
        // cursor hidden.
        if (s.isBlank()) {
            activity.binding.noteEdt.isCursorVisible = false
            activity.binding.noteEdt.setTextColor(
                activity.resources.getColor(android.R.color.darker_gray)
            )
        } else {
            activity.binding.noteEdt.isCursorVisible = true
            activity.binding.noteEdt.setTextColor(
                activity.resources.getColor(android.R.color.black)
            )
        }
    }

}

/*
 * Clears the note when the right-hand drawable of the custom edit text is tapped; taps on other
 * drawables are ignored.
 */
package app.alarm.editalarm

import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class TextClearListener(val activity: EditAlarmAct) : CustomEditText.DrawableClickListener {
    override fun onDrawableClick(drawableType: CustomEditText.DrawableClickListener.DrawablePosition) {
        when (drawableType) {
            // If EditAlarmTextWatcher is attached, this empty text also passes through it.
            CustomEditText.DrawableClickListener.DrawablePosition.RIGHT -> activity.binding.noteEdt.setText("")
            else -> {}
        }
    }
}

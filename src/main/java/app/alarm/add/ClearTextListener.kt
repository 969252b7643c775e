package app.alarm.add

import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

class ClearTextListener(private val activity: AddAlarmAct) : CustomEditText.DrawableClickListener {
    override fun onDrawableClick(drawableType: CustomEditText.DrawableClickListener.DrawablePosition) {
        when (drawableType) {
            // Only the right drawable empties the title field; every other position is ignored.
            CustomEditText.DrawableClickListener.DrawablePosition.RIGHT -> activity.binding.noteEdt.setText(
                ""
            )
            else -> {}
        }
    }
}

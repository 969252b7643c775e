/*
 * Shows a popup with delete and edit actions for one reminder, placed beside the tapped view. It
 * first dismisses any popup the activity holds, so only one is kept on the activity at a time.
 * Each button is given a handler bound to this AlarmEntity. Dismissing the popup runs
 * ReminderDismissListener, which clears popupAnchor.
 */
package app.reminder.callbacks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.PopupMoreBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity
import app.alarm.model.AlarmEntity
import helpers.ViewClickUtil

class MorePopupShower(private val activity: ReminderActivity) : Function2<AlarmEntity, View, Unit> {
    override fun invoke(alarmEntity: AlarmEntity, anchor: View) {
        activity.popupWindow?.dismiss()
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.popup_more, null, false)
        val btnDelete: TextView? = ViewBindings.findChildViewById(view, R.id.btnDelete)
        // If either button is missing from the layout, an else branch throws a
        // NullPointerException that names that view's resource id, and no popup is created.
        if (btnDelete != null) {
            val btnEdit: TextView? = ViewBindings.findChildViewById(view, R.id.btnEdit)
            if (btnEdit != null) {
                // The layout root must be a LinearLayout. Any other root type makes this cast
                // throw ClassCastException.
                val binding = PopupMoreBinding(view as LinearLayout, btnDelete, btnEdit)
                // true makes the popup focusable.
                activity.popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                ViewClickUtil.setOnClick(btnDelete, ReminderDeleteClick(activity, alarmEntity))
                ViewClickUtil.setOnClick(btnEdit, ReminderEditClick(activity, alarmEntity))
                activity.popupWindow?.elevation = 10f
                activity.popupWindow?.setOnDismissListener(ReminderDismissListener(activity))
                activity.popupWindow?.setBackgroundDrawable(null)
                // Passing 0 for both specs measures with UNSPECIFIED, so the measured width and
                // height are the content's natural size before it is shown.
                binding.root.measure(0, 0)
                val popupWidth = binding.root.measuredWidth
                val popupHeight = binding.root.measuredHeight
                // Example: a popup 300 wide and 200 tall gets offsets of -300 and -100. It moves
                // one full width left and half its height up from its drop-down spot.
                val offsetX = -popupWidth
                val offsetY = -popupHeight / 2
                activity.popupWindow?.showAsDropDown(
                    anchor,
                    offsetX,
                    offsetY,
                    Gravity.END
                )
            } else {
                val id = R.id.btnEdit
                val resources = view.getResources()
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            id
                        )
                    )
                )
            }
        } else {
            val id = R.id.btnDelete
            val resources = view.getResources()
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        id
                    )
                )
            )
        }
    }
}

/*
 * Returns the icon picker's current selection to the caller and then closes the picker.
 */
package app.reminder.callbacks

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.IconActivity

class IconSelectedClick(private val activity: IconActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val resultData = Intent()
        // Both extras come from the adapter's current selection.
        resultData.putExtra(
            "KEY_ICON",
            activity.iconAdapter.selectedIcon
        )
        resultData.putExtra(
            "KEY_ID_ICON",
            activity.iconAdapter.selectedIconId
        )
        // The result code is 111, not RESULT_OK, so the caller must check for 111. setResult has
        // to run before finish, or the result is not delivered.
        activity.setResult(111, resultData)
        activity.finish()
    }
}

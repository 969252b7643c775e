/*
 * Closes the bedtime settings screen by finishing its activity when the bound view is tapped.
 */
package app.bedtime

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsActivity

class CloseSettingsAction(
    val activity: BedtimeSettingsActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}

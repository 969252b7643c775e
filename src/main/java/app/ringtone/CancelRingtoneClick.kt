/*
 * Click handler that closes the ringtone activity by finishing it, without reading the selection
 * or setting a result.
 */
package app.ringtone

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import kotlin.jvm.internal.Lambda

class CancelRingtoneClick(val activity: RingtoneActivity) :
        Lambda<Unit>(1),
        Function1<View, Unit> {
    override fun invoke(view: View) {
        this.activity.finish()
    }
}

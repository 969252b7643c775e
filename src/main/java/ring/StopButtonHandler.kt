/*
 * Acts as a click listener for the ring screen that stops the ringing and then always closes the
 * activity.
 */
package ring

import android.content.Intent
import android.util.Log
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity
import org.greenrobot.eventbus.EventBus
import alarm.schedule.MessageEvent

class StopButtonHandler(val activity: RingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null intent or absent extra falls to the else branch, which sends KEY_STOP to
        // AlarmService instead of posting the event.
        if (activity.intent?.getBooleanExtra("TYPE_COUNT_DOWN", false) == true) {
            EventBus.getDefault().post(MessageEvent(9))
            activity.finish()
        } else {
            val intent = Intent(activity, AlarmService::class.java)
            intent.action = "KEY_STOP"
            activity.startForegroundService(intent)
            Log.d("SamPeters", "stop()...")
            activity.finish()
        }
    }
}

/*
 * Shows the ringing-alarm screen with the current time as HH:mm and the label, and reports stop
 * and snooze through the two callback properties. Snooze schedules an exact wake-up broadcast to
 * AlarmReceiver five minutes ahead, then calls onWait5Minute. MessageEvent posts received while
 * attached refresh the time or end the alarm.
 */
package alarm.challenge

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsadex.simplealarm.alarm.reminder.service.receiver.AlarmReceiver
import app.binding.AlarmRingBinding
import alarm.schedule.MessageEvent
import helpers.setOnClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class AlarmRingView(context: Context, label: String) : ConstraintLayout(context) {

    private val binding = AlarmRingBinding.inflate(LayoutInflater.from(context), this, true)

    var onFinishAlarm: () -> Unit = {}

    var onWait5Minute: () -> Unit = {}


    /**
     * Registered only while attached, so MessageEvent events reach this view only when it is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    init {
        binding.tvAlarm.text = timeHour
        binding.tvWakeUp.text = label


        binding.btnStop.setOnClick {
            onFinishAlarm()
        }

        binding.btnWait.setOnClick {
            // 5 * 60 * 1000 = 300000 ms is added to wall-clock now, which is the time base
            // RTC_WAKEUP below expects; that type also wakes the device.
            val delay5Minutes = System.currentTimeMillis() + (5 * 60 * 1000)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, AlarmReceiver::class.java)
            alarmIntent.putExtra("KEY_RING_NOW_RECEIVER", true)

            // Intent equality ignores extras, so every snooze builds an equal PendingIntent, and
            // setExact replaces the earlier alarm instead of adding a second one.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                delay5Minutes,
                PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
            )

            onWait5Minute()
        }
    }

    /**
     * Computed on each read using HOUR_OF_DAY, so 7:05 gives 07:05 and 19:30 stays 19:30.
     */
    private val timeHour: String
        get() {
            val currentTime = Calendar.getInstance()
            val hour = currentTime[Calendar.HOUR_OF_DAY]
            val minute = currentTime[Calendar.MINUTE]
            val strHour = hour.toString().padStart(2, '0')
            val strMinute = minute.toString().padStart(2, '0')
            return "$strHour:$strMinute"
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Type 1 re-reads the clock, and type 9 ends the alarm the same way the stop button does;
        // other types are ignored. MAIN delivery lets the handler touch views.
        when (messageEvent.type) {
            1 -> {
                binding.tvAlarm.text = timeHour
            }

            9 -> {
                onFinishAlarm()
            }
        }
    }
}

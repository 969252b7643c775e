/*
 * Rings and advances alarms as a started foreground service. Every start command first refreshes a
 * foreground notification, then branches on the intent action: an alarm id loads that alarm from
 * AlarmRepository and either shows a mission or ring view through OverlayManager with sound and
 * vibration, or moves it straight to its next occurrence; a stop action advances the alarm, and a
 * wait action only silences it. The currentAlarm field is the state these paths share, and a
 * waited alarm's id is also written to private SharedPreferences so a later stop or ring-now start
 * can read it back. Advancing stores a new trigger time, reschedules or turns off the alarm, and
 * posts an EventBus MessageEvent.
 */
package com.norsadex.simplealarm.alarm.reminder.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.SoundPlayer
import app.audio.VibratorHolder
import app.audio.VolumeController
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity
import dagger.hilt.android.AndroidEntryPoint
import helpers.LocaleHelper
import kotlinx.coroutines.runBlocking
import app.log.Logger
import alarm.challenge.AlarmRingView
import alarm.challenge.MathAlarmView
import alarm.challenge.MemorizeMissionView
import alarm.challenge.ShakeAlarmView
import app.alarm.model.AlarmEntity
import notification.NotificationFactory
import org.greenrobot.eventbus.EventBus
import overlay.OverlayManager
import app.alarm.repository.AlarmRepository
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import app.schedule.ScheduleMath
import support.ServiceHelper
import alarm.schedule.ScheduleUtils
import alarm.schedule.MessageEvent
import alarm.schedule.toEpochMillis
import java.time.LocalDateTime
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AlarmService : Service() {
    companion object {
        const val NO_ID = 0
        /**
         * The preferences file and key carry the id of a waited alarm outside the currentAlarm
         * field, which lives only as long as this service instance.
         */
        private const val PREFS_NAME = "alarm_service"
        private const val KEY_SNOOZED_ALARM_ID = "snoozed-alarm-id"

        /**
         * Stop path for a ring view. The alarm is first advanced or ended, and only then is the
         * view silenced, removed and its timeout cleared. Any throwable is printed and swallowed,
         * so a failing step never propagates into the view's callback.
         */
        fun dismissOverlay(service: AlarmService, view: ConstraintLayout) {
            try {
                service.stopOrNextAlarm()
                takeDownOverlay(service, view)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * The wait button: the re-ring is already set by the view. Keeps the alarm's id for the
         * re-ring and its stop, silences the alarm and takes the view off the screen.
         */
        fun waitOverlay(service: AlarmService, view: ConstraintLayout) {
            try {
                // With no current alarm nothing new is written, and a later read gets whatever id
                // was stored before, or the -1 default.
                service.currentAlarm?.let { alarm ->
                    service.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putLong(KEY_SNOOZED_ALARM_ID, alarm.id).apply()
                }
                takeDownOverlay(service, view)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /** Silences the alarm and takes its view off the screen, for both stop and wait. */
        private fun takeDownOverlay(service: AlarmService, view: ConstraintLayout) {
            service.stopAlarmSound()

            OverlayManager.getInstance(service)?.let { overlayManager ->
                try {
                    // removeView throws when the view is not attached to the window manager; the
                    // inner catch keeps that from skipping the handler cleanup below.
                    overlayManager.windowManager?.removeView(view)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // Dropping every pending callback keeps the 60 s timeout from firing after the alarm
            // was dismissed.
            service.mainHandler.removeCallbacksAndMessages(null)
        }

        /**
         * Formats a millisecond timestamp in the default time zone as hour:minute day/month/year,
         * with no zero padding, for the log lines in stopOrNextAlarm. Calendar months are
         * zero-based, hence the +1, so five past nine on the third day of the first month gives
         * "9:5 3/1/" followed by the year. Any exception yields an empty string.
         */
        fun formatDateTime(timeStamp: Long): String {
            return try {
                val calendar=Calendar.getInstance()
                calendar.timeInMillis=timeStamp
                "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)} ${calendar.get(Calendar.DATE)}/${calendar.get(Calendar.MONTH)+1}/${calendar.get(Calendar.YEAR)}"
            }catch (exc: Exception) {
                ""
            }
        }
    }

    /**
     * Injected by hand in onCreate. The isInitialized checks in loadSnoozedAlarm and
     * onStartCommand skip repository work if that injection has not happened.
     */
    @Inject
    lateinit var alarmRepository: AlarmRepository

    /**
     * Main-looper handler that holds the 60 s ring timeout posted by showRingOverlay.
     * takeDownOverlay clears all of its callbacks at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val finishRunnable = Runnable { stopOrNextAlarm() }
    private val snoozeRunnable = Runnable { stopAlarmSound() }

    /**
     * The alarm being handled. It is set from the "alarm-id" extra or by loadSnoozedAlarm, and
     * read by the layout, notification, wait and stop paths.
     */
    private var currentAlarm: AlarmEntity? = null
    private var ringCount = 0

    /**
     * Chooses the on-screen view from typeAlarmMission: 2 gives the shake view, 3 math, 4 memorize
     * and 5 a random one of those three. Any other value, or a null alarm, gives AlarmRingView.
     * Every view's finish callback goes to dismissOverlay, but only AlarmRingView also gets a wait
     * callback, so the mission views offer no wait path.
     */
    private fun createAlarmLayout(): ConstraintLayout {
        val result: ConstraintLayout
        when(currentAlarm?.typeAlarmMission) {
            // Mission type 5 picks one of the other missions at random.
            5 -> {
                when(listOf(4,2,3).random()) {
                    4 -> {
                        val memorizeMissionView = MemorizeMissionView(this)
                        memorizeMissionView.onFinishAlarm = { dismissOverlay(this, memorizeMissionView) }
                        result = memorizeMissionView
                    }
                    2 -> {
                        val shakeAlarmView = ShakeAlarmView(this)
                        shakeAlarmView.onFinishAlarm = { dismissOverlay(this, shakeAlarmView) }
                        result = shakeAlarmView
                    }
                    3 -> {
                        val mathAlarmView = MathAlarmView(this)
                        mathAlarmView.onFinishAlarm = { dismissOverlay(this, mathAlarmView) }
                        result = mathAlarmView
                    }
                    else -> {
                        if (currentAlarm?.modeReminder == -1) {
                            result = AlarmRingView(this, currentAlarm?.label ?: "").also { view ->
                                view.onFinishAlarm = { dismissOverlay(this, view) }
                                view.onWait5Minute = { waitOverlay(this, view) }
                            }
                        } else {
                            result = AlarmRingView(this, currentAlarm?.nameReminder ?: "").also { view ->
                                view.onFinishAlarm = { dismissOverlay(this, view) }
                                view.onWait5Minute = { waitOverlay(this, view) }
                            }
                        }
                    }
                }
            }
            4 -> {
                val memorizeMissionView = MemorizeMissionView(this)
                memorizeMissionView.onFinishAlarm = { dismissOverlay(this, memorizeMissionView) }
                result = memorizeMissionView
            }
            3 -> {
                val mathAlarmView = MathAlarmView(this)
                mathAlarmView.onFinishAlarm = { dismissOverlay(this, mathAlarmView) }
                result = mathAlarmView
            }
            2 -> {
                val shakeAlarmView = ShakeAlarmView(this)
                shakeAlarmView.onFinishAlarm = { dismissOverlay(this, shakeAlarmView) }
                result = shakeAlarmView
            }
            else -> {
                // Mode -1 alarms are titled with their label, reminders with nameReminder, and an
                // empty string when either is null.
                if (currentAlarm?.modeReminder == -1) {
                    result = AlarmRingView(this, currentAlarm?.label ?: "").also { view ->
                        view.onFinishAlarm = { dismissOverlay(this, view) }
                        view.onWait5Minute = { waitOverlay(this, view) }
                    }
                } else {
                    result = AlarmRingView(this, currentAlarm?.nameReminder ?: "").also { view ->
                        view.onFinishAlarm = { dismissOverlay(this, view) }
                        view.onWait5Minute = { waitOverlay(this, view) }
                    }
                }
            }
        }
        return result
    }

    /**
     * Starts playback of uri, or of "Default" when it is null, sets STREAM_MUSIC to the given
     * volume and starts vibration. VolumeController is a shared instance created lazily at most
     * once, under a lock on its companion with a second check inside. A failure there only skips
     * the volume change.
     */
    fun applySoundAndVibration(volume: Int, uri: String?) {
        try {
            SoundPlayer.getInstance(this)?.play(uri ?: "Default")

            val volumeController = try {
                VolumeController.instance ?: synchronized(VolumeController) {
                    VolumeController.instance ?: VolumeController(this).also { VolumeController.instance = it }
                }
            } catch (e: Exception) {
                null
            }
            volumeController?.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)

            VibratorHolder.getInstance(this)?.let { vibratorHolder ->
                try {
                    // With repeat index 0 the pattern loops from its start: no delay, 100 ms on,
                    // 1000 ms off, and again until stopAlarmSound cancels it.
                    vibratorHolder.vibrator?.vibrate(longArrayOf(0L, 100L, 1000L), 0)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a current alarm. Sound starts at volume 5 and MessageEvent(5) is posted
     * before the view is built and added. The timeout is posted last and captures that same view,
     * so a timeout removes what is actually on screen.
     */
    fun showRingOverlay() {
        try {
            currentAlarm?.let {
                ServiceHelper.prepare(this)
                applySoundAndVibration(5, it.uriRingTone)
                EventBus.getDefault().post(MessageEvent(5))
                val alarmLayout = createAlarmLayout()
                OverlayManager.getInstance(this)?.addView(alarmLayout)

                // If the ring view is not dismissed within 60 s, the alarm is stopped as its stop
                // does: the sound stops, the alarm moves on and the view goes.
                mainHandler.postDelayed(
                    { dismissOverlay(this, alarmLayout) },
                    (60 * 1000).toLong()
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Enters foreground mode with notification id 1, built from the current alarm. It runs from
     * onCreate and at the top of every onStartCommand, so in onStartCommand the notification
     * reflects whatever currentAlarm held before the intent was read, which is null in a fresh
     * instance.
     */
    fun startForegroundNotification() {
        try {
            LocaleHelper.attach(this)
            startForeground(
                1,
                NotificationFactory.getInstance(this)?.createBuilder(currentAlarm)?.build()
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Stop the alarm sound and vibration, then stop the service.
     */
    fun stopAlarmSound() {
        // Every stop and wait path ends here. The player is stopped, released and then cleared so
        // no released MediaPlayer stays referenced. The closing stopSelf means the instance, and
        // currentAlarm with it, may be destroyed afterwards.
        try {
            SoundPlayer.getInstance(this)?.let { soundPlayer ->
                try {
                    soundPlayer.mediaPlayer?.stop()
                    soundPlayer.mediaPlayer?.release()
                    soundPlayer.mediaPlayer = null
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            VibratorHolder.getInstance(this)?.let { vibratorHolder ->
                try {
                    vibratorHolder.vibrator?.cancel()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            stopSelf()
            Log.d("DevLog", "stopSelf()...")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Stop the alarm and load in the next alarm depending on the reminder mode
     */
    fun stopOrNextAlarm() {
        // Sound stops before any repository work, so it stays off even if a later step throws. If
        // currentAlarm is null, the !! below throws into the outer catch and the repository is
        // left untouched.
        try {
            Logger.ROOT.logInfo("DevLog: stop service current Alarm:  "+ currentAlarm)
            stopAlarmSound()
            val nextAlarm = alarmRepository.getAlarms()
                ?.filter { it.isOn }
                ?.minByOrNull { it.miniTime }
            Logger.ROOT.logInfo("DevLog: stop service current Alarm:  "+ nextAlarm)
            if (currentAlarm!!.modeReminder == -1) {
                // For mode -1 the alarm that rang is read again and rescheduled if it is still
                // on. An empty days value makes it a one-shot that is turned off.
                alarmRepository.getAlarms()
                    ?.filter { it.isOn }
                    ?.firstOrNull { it.id == currentAlarm!!.id }
                    ?.let {nextAlarm->
                    Logger.ROOT.logInfo("DevLog: 1")
                    // Here nextAlarm is the lambda parameter: a fresh copy of the alarm that rang,
                    // still on, shadowing the outer value.
                    if (!nextAlarm.days.isNullOrEmpty()) {
                        Logger.ROOT.logInfo("DevLog: 3")
                        val today = Calendar.getInstance()
                        today.timeInMillis = System.currentTimeMillis()
                        val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)
                        Logger.ROOT.logInfo("DevLog: nextAlarm.days: "+nextAlarm.days)
                        Logger.ROOT.logInfo("DevLog: current day: "+ dayOfWeek)
                        // A distance under 100 ms is treated as no next day and turns the alarm
                        // off in the branch below.
                        val milliSeconds: Long = nextAlarm.days?.let { days ->
                            ScheduleMath.millisUntilNextDay(days, dayOfWeek, System.currentTimeMillis(), today)
                        } ?: 0L
                        Logger.ROOT.logInfo("DevLog: distance: "+ milliSeconds)
                        // Example: with a 07:30 alarm and a distance of two days, the calendar
                        // moves to now plus two days and only hour and minute are then set, giving
                        // 07:30 on that day. Seconds and milliseconds keep the current time's
                        // values.
                        if (milliSeconds >= 100) {
                            today.timeInMillis = System.currentTimeMillis() + milliSeconds
                            today.set(Calendar.HOUR_OF_DAY, nextAlarm.alarmHour)
                            today.set(Calendar.MINUTE, nextAlarm.alarmMin)
                            nextAlarm.miniTime = today.timeInMillis
                            // runBlocking waits for the suspend update, so the stored trigger time
                            // is written before the alarm is scheduled and the event is posted.
                            runBlocking {
                                alarmRepository.updateMiniTime(nextAlarm.id, nextAlarm.miniTime)
                            }
                            nextAlarm.scheduleAlarm(this)
                            Logger.ROOT.logInfo("DevLog: nextalarm: "+ formatDateTime(nextAlarm.miniTime))
                            EventBus.getDefault().post(MessageEvent(nextAlarm.id, nextAlarm.miniTime))
                        } else {
                            runBlocking {
                                alarmRepository.turnOffAlarm(nextAlarm.id)
                            }
                            EventBus.getDefault().post(MessageEvent(7))
                        }
                    } else {
                        Logger.ROOT.logInfo("DevLog: 2")
                        runBlocking {
                            alarmRepository.turnOffAlarm(nextAlarm.id)
                        }
                        EventBus.getDefault().post(MessageEvent(7))
                    }
                }
            } else {
                // Other modes advance the copy held in memory. Mode 0 removes the alarm, 1 adds a
                // year, 2 adds a month and 3 moves to the next listed time. Any other value
                // removes the alarm as 0 does, but posts MessageEvent(7) instead of 12.
                currentAlarm?.let { currentAlarm ->
                    when(currentAlarm.modeReminder) {
                        0 -> {
                            runBlocking {
                                alarmRepository.deleteAlarm(currentAlarm.id)
                                alarmRepository.turnOffAlarm(currentAlarm.id)
                            }
                            currentAlarm.cancelAlarm(this)
                            EventBus.getDefault().post(MessageEvent(12))
                            Logger.ROOT.logInfo("DevLog: nextalarm: "+ currentAlarm )
                        }
                        1 -> {
                            val cal = Calendar.getInstance()
                            cal.timeInMillis = currentAlarm.miniTime
                            // Calendar.add pins an out-of-range day, so a trigger on 29 February
                            // lands on 28 February in a non-leap year.
                            cal.add(Calendar.YEAR, 1)
                            val newMini = cal.timeInMillis
                            runBlocking {
                                alarmRepository.updateMiniTime(currentAlarm.id, newMini)
                            }
                            // The in-memory copy is updated after the store so the reschedule uses
                            // the new time. Cancel then schedule replaces any pending trigger.
                            currentAlarm.miniTime = newMini
                            Logger.ROOT.tagAll()
                            Logger.ROOT.logDebug("stopOrNextAlarm()..." + formatDateTime(newMini) + " ")
                            Log.d("DevLog", "next year()..." + this.currentAlarm + " ")
                            currentAlarm.cancelAlarm(this)
                            currentAlarm.scheduleAlarm(this)
                            EventBus.getDefault().post(MessageEvent(12))
                        }
                        2 -> {
                            val reminderDateTime = ScheduleUtils.toLocalDateTime(currentAlarm.miniTime)
                            // plusMonths clamps to the last valid day. A trigger on the 31st
                            // followed by a 30-day month moves to the 30th, and since that value
                            // is stored, later months keep the 30th.
                            val newMini = reminderDateTime.plusMonths(1L).toEpochMillis()
                            runBlocking {
                                alarmRepository.updateMiniTime(currentAlarm.id, newMini)
                            }
                            currentAlarm.miniTime = newMini
                            Logger.ROOT.tagAll()
                            Logger.ROOT.logDebug("next month()..." + formatDateTime(newMini) + " ")
                            Logger.ROOT.tagAll()
                            Logger.ROOT.logDebug("nextAlarm()..." + this.currentAlarm + " ")
                            currentAlarm.cancelAlarm(this)
                            currentAlarm.scheduleAlarm(this)
                            EventBus.getDefault().post(MessageEvent(12))
                        }
                        3 -> {
                            val slotTimes = ScheduleUtils.parseTimes(ScheduleUtils.parseStringList(currentAlarm.severalTimes))
                            val currentTime = ScheduleUtils.toLocalDateTime(currentAlarm.miniTime)
                            val time = ScheduleUtils.findNextTime(slotTimes, currentAlarm.miniTime)
                            if (time != null) {
                                // When findNextTime returns a time, it is placed on the same date
                                // as the last trigger.
                                val date = LocalDateTime.of(currentTime.toLocalDate(),time)
                                val newMini = date.toEpochMillis()
                                runBlocking {
                                    alarmRepository.updateMiniTime(currentAlarm.id, newMini)
                                }
                                currentAlarm.miniTime = newMini
                                Logger.ROOT.tagAll()
                                Logger.ROOT.logDebug("next several()..." + formatDateTime(newMini) + " ")
                                Log.d("DevLog", "stopOrNextAlarm()..." + this.currentAlarm + " ")
                                currentAlarm.cancelAlarm(this)
                                currentAlarm.scheduleAlarm(this)
                                EventBus.getDefault().post(MessageEvent(12))
                            } else {
                                // Example: with slots 08:00 and 18:00, and no next time found
                                // after an 18:00 ring, the alarm moves to 08:00 the following day,
                                // the earliest slot. An empty slot list makes min() throw into the
                                // outer catch.
                                val date = LocalDateTime.of(
                                    ScheduleUtils.toLocalDateTime(currentAlarm.miniTime).toLocalDate().plusDays(1L),
                                    slotTimes.min()
                                )
                                val newMini: Long = date.toEpochMillis()
                                runBlocking {
                                    alarmRepository.updateMiniTime(currentAlarm.id, newMini)
                                }
                                currentAlarm.miniTime = newMini
                                Log.d("DevLog", "else several()..." + formatDateTime(newMini) + " ")
                                Log.d("DevLog", "stopOrNextAlarm()..." + this.currentAlarm + " ")
                                currentAlarm.scheduleAlarm(this)
                                EventBus.getDefault().post(MessageEvent(12))
                            }
                        }

                        else -> {
                            runBlocking {
                                alarmRepository.deleteAlarm(currentAlarm.id)
                                alarmRepository.turnOffAlarm(currentAlarm.id)
                            }
                            currentAlarm.cancelAlarm(this)
                            EventBus.getDefault().post(MessageEvent(7))
                            Logger.ROOT.logInfo("DevLog: nextalarm: "+ currentAlarm )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * A stop or re-ring that comes after a wait runs with no current alarm: the alarm the wait
     * kept is read back.
     */
    private fun loadSnoozedAlarm() {
        // Only fills an empty currentAlarm. A stored id that matches no alarm leaves it null, so
        // the stop that follows ends in its catch.
        if (currentAlarm == null && ::alarmRepository.isInitialized) {
            val id = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getLong(KEY_SNOOZED_ALARM_ID, -1L)
            currentAlarm = alarmRepository.getAlarms()?.firstOrNull { it.id == id }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // OVERRIDE FUNCTIONS
    ///////////////////////////////////////////////////////////////////////////////

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Starts foreground mode on every start command, then handles the intent's action.
     *
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Foreground mode is entered before the action is read, on every start, including the wait
        // action that ends in stopSelf.
        startForegroundNotification()

        when (intent?.action) {
            null -> {
                try {
                    //call when ring now
                    if (intent?.getBooleanExtra("KEY_RING_NOW", false) == true) {
                        loadSnoozedAlarm()
                        // The ring-now path plays at volume 70, louder than the 5 used by
                        // showRingOverlay, and opens RingActivity instead of an overlay.
                        applySoundAndVibration(70, "Default")

                        try {
                            val intent = Intent(this, RingActivity::class.java)
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service
                            // context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("Alarm_Mission_Math", 2)
                            startActivity(intent)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            "KEY_STOP" -> {
                try {
                    loadSnoozedAlarm()
                    stopOrNextAlarm()
                    // The stored id is removed only after the stop has run, so stopOrNextAlarm
                    // still sees the waited alarm. A wait that is never stopped leaves its id for
                    // later reads.
                    getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                        .remove(KEY_SNOOZED_ALARM_ID).apply()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            "KEY_WAIT_5_MINUTE" -> {
                // The wait action only silences and stops the service; no preference is written on
                // this path.
                stopAlarmSound()
            }
            else -> {
                try {
                    if (::alarmRepository.isInitialized) {
                        // Any other non-null action counts as an alarm trigger. A missing
                        // "alarm-id" extra gives -1, and an id with no stored alarm sets
                        // currentAlarm to null and nothing more happens.
                        val id = intent!!.getLongExtra("alarm-id", -1L)
                        currentAlarm = alarmRepository.getAlarms()
                            ?.firstOrNull { it.id == id }

                        currentAlarm?.let {
                            // An alarm whose trigger time is not today is only rescheduled, not rung.
                            var notToday = true
                            try {
                                val ringTime = Calendar.getInstance()
                                ringTime.timeInMillis = currentAlarm?.miniTime ?: 0L
                                // Only the day of year of miniTime and of now are compared, both
                                // in the default time zone.
                                if (ringTime.get(Calendar.DAY_OF_YEAR)
                                    == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                                ) {
                                    notToday = false
                                }
                            } catch (_: Exception) {}

                            if (notToday) stopOrNextAlarm() else showRingOverlay()
                        }

                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent. That start takes the null branch, finds no ring-now extra and only refreshes the
        // notification.
        return START_STICKY
    }

    /**
     * LocaleHelper is attached again after a configuration change; errors are printed and ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            LocaleHelper.attach(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * alarmRepository is injected by hand through the application's generated component before
     * super.onCreate. The service then goes foreground at once, before any start command is
     * handled.
     */
    override fun onCreate() {
        ((application as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).serviceInjector().injectAlarmService(this)
        super.onCreate()
        startForegroundNotification()
    }
}

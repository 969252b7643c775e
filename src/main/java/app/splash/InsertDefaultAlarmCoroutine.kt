/*
 * Creates an alarm from the given settings and schedules it. The insert is skipped when a stored
 * alarm labelled "bedtime" already has an equal days list. InsertDefaultAlarmCoroutine wraps
 * insertDefaultAlarm as a block that a coroutine builder can run, passing each of its fields
 * straight through. The entity takes the id returned by the DAO before it is handed to the
 * scheduler.
 */
package app.splash

import android.content.Context
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The default-alarm insert as a coroutine block; the trailing continuation is unused.
 */
class InsertDefaultAlarmCoroutine(
    private val viewModel: SplashViewModel,
    private val hour: Int,
    private val min: Int,
    private val days: ArrayList<Int>,
    private val label: String,
    private val typeAlarmMission: Int,
    private val uriRingTone: String,
    private val typeSnoozeInterval: Int,
    private val typeSnoozeTime: Int,
    private val volume: Float,
    private val isOnSnooze: Boolean,
    private val context: Context,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = insertDefaultAlarm(
        viewModel, hour, min, days, label, typeAlarmMission, uriRingTone, typeSnoozeInterval,
        typeSnoozeTime, volume, isOnSnooze, context
    )
}

internal suspend fun insertDefaultAlarm(
    viewModel: SplashViewModel,
    hour: Int,
    min: Int,
    days: ArrayList<Int>,
    label: String,
    typeAlarmMission: Int,
    uriRingTone: String,
    typeSnoozeInterval: Int,
    typeSnoozeTime: Int,
    volume: Float,
    isOnSnooze: Boolean,
    context: Context
){
    val alarms = viewModel.alarmDao.getAllAlarms()
    // A "bedtime" alarm for the same days stops the insert, so each weekday gets exactly one.
    if (!alarms?.filter {
            // Days are compared with ==, which for lists depends on order, so [2, 3] does not
            // match [3, 2]. A stored null days list never matches.
            it.label == "bedtime" && it.days == days
        }.isNullOrEmpty()) return
    // isAM is true for hours 12 to 23; for example, 22 gives true and 6 gives false. It is stored
    // as computed.
    val isAM = hour >= 12
    // The first trigger time is computed from the days and the clock time before the row exists,
    // so it goes into storage with the insert.
    val autoAlarmTime =
        AlarmTimes.nextAlarmTime(days, hour, min)
    val alarm =
        AlarmEntity(
            0,
            hour,
            min,
            isAM,
            days,
            true,
            label,
            autoAlarmTime,
            typeAlarmMission,
            uriRingTone,
            typeSnoozeInterval,
            typeSnoozeTime,
            volume,
            isOnSnooze
        )
    // Built with id 0; the id returned by insert is set before scheduling.
    alarm.id =
        viewModel.alarmDao.insert(
            alarm
        )
    alarm.scheduleAlarm(context)
}

package com.norsadex.simplealarm.alarm.reminder.ui.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.alarm.data.AlarmDao
import app.model.ItemRepeat
import app.splash.InsertDefaultAlarmCoroutine

/**
 * Creates the default bedtime alarms shown at the splash screen.
 */
class SplashViewModel( val alarmDao: AlarmDao) : BaseViewModel() {
   init {
       initDefaultRepeats()

   }

    /**
     * Builds the default repeat items, one enabled item for each day of the week.
     */
    private fun initDefaultRepeats() {

        listOf(
            ItemRepeat(0,true),
            ItemRepeat(1,true),
            ItemRepeat(2,true),
            ItemRepeat(3,true),
            ItemRepeat(4,true),
            ItemRepeat(5,true),
            ItemRepeat(6,true)
        )

    }

    /**
     * Launches a coroutine that creates the default 22:00 "bedtime" alarm for the given repeat days.
     *
     * @param context The context handed to the coroutine.
     * @param days The repeat days of the alarm.
     */
    fun createDefaultAlarms(
        context: Context,
        days: ArrayList<Int>,
    ) {
         // Each call builds its own insert task, so one call with one day gives one alarm that
         // repeats on that day.
         val insertTask = InsertDefaultAlarmCoroutine(
            this,
            22,
            0,
            days,
            "bedtime",
            1,
            "Default",
            300000,
            2,
            70f,
            true,
            context,
            null
             )


        // Runs on viewModelScope, so an insert that has not finished is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO, block = insertTask)
    }

}

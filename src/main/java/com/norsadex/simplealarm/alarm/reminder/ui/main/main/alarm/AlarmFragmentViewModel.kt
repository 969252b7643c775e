package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm

import alarm.fragment.actions.DistanceTimeNextCoroutine
import alarm.fragment.actions.NextBedTimeCoroutine
import alarm.fragment.actions.addAlarmEntityCoroutine
import alarm.fragment.actions.deleteAlarmByIdCoroutine
import alarm.fragment.actions.deleteAlarmCoroutine
import alarm.fragment.actions.getAllAlarmCoroutine
import alarm.fragment.actions.updateAlarmCoroutine
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.LiveDataObserver
import app.alarm.model.AlarmEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.alarm.repository.AlarmRepository
import app.alarm.add.AlarmTimes

class AlarmFragmentViewModel(
    val alarmRepository: AlarmRepository
) : BaseViewModel() {

    val alarms: MutableLiveData<List<AlarmEntity>> = MutableLiveData()
    val nextAlarmCountdown: MutableLiveData<String> = MutableLiveData()
    val nextBedtime: MutableLiveData<String> = MutableLiveData()

    var nextAlarmId: Long = 0L

    fun loadNextBedtime() {
        viewModelScope.launch(Dispatchers.IO, block = NextBedTimeCoroutine(this, null))
    }

    fun refreshNextAlarm(context: Context) {
        viewModelScope.launch(Dispatchers.IO, block = DistanceTimeNextCoroutine(this, null))
    }

    suspend fun rescheduleAlarm(
        alarm: AlarmEntity,
        currentList: ArrayList<AlarmEntity>,
        position: Int
    ) {
        val now = System.currentTimeMillis()
        val selectedDays = alarm.days ?: arrayListOf()

        // An alarm with no selected days gets 0 and is switched off below.
        val timeUntilNext = if (selectedDays.isNotEmpty()) {
            AlarmTimes.nextAlarmTime(selectedDays, alarm.alarmHour, alarm.alarmMin) - now
        } else {
            0L
        }

        // The entity passed in, a copied snapshot and the repository are all switched off.
        // Observers then receive new objects rather than the mutated one.
        if (timeUntilNext <= 0L) {
            // No upcoming day — mark as off
            alarm.isOn = false
            val list = snapshotAlarms()
            list?.find { it.id == alarm.id }?.isOn = false
            alarms.postValue(list)
            alarmRepository.turnOffAlarm(alarm.id)
            return
        }

        // Move the alarm's time to its next selected day
        val updatedList = currentList.apply {
            // This mutates currentList in place, so position must be a valid index into it.
            this[position].miniTime = now + timeUntilNext
        }
        alarms.postValue(updatedList)
    }

    /** Reads the stored alarms (not bedtime or reminder rows) into [alarms]. */
    fun getAllAlarm() {
        viewModelScope.launch(Dispatchers.IO) { getAllAlarmCoroutine(this@AlarmFragmentViewModel) }
    }

    /** Adds a newly saved alarm to the list. */
    fun addAlarm(alarm: AlarmEntity) {
        viewModelScope.launch(Dispatchers.IO) { addAlarmEntityCoroutine(this@AlarmFragmentViewModel, alarm) }
    }

    /** Takes an edited alarm's values into its row. */
    fun updateAlarm(alarm: AlarmEntity) {
        viewModelScope.launch(Dispatchers.IO) { updateAlarmCoroutine(alarm) }
    }

    /** Drops the alarm with [id] from the list and the store. */
    fun deleteAlarmById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { deleteAlarmByIdCoroutine(this@AlarmFragmentViewModel, id) }
    }

    /** Deletes the alarms selected in add mode. */
    fun deleteSelected() {
        viewModelScope.launch(Dispatchers.IO) { deleteAlarmCoroutine(this@AlarmFragmentViewModel) }
    }

    /** Returns a copy of each current alarm. */
    fun snapshotAlarms(): ArrayList<AlarmEntity>? =
        LiveDataObserver.copyList(alarms) { it.copy() }
}

/*
 * The timer tab's screen. The start button launches CountDownAct with the picker's current hour,
 * minute and second as intent extras, and the view model class is handed to the base dialog
 * fragment.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer

import android.content.Intent
import app.base.BaseBindingDialogFragment
import app.binding.SelectTimerBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown.CountDownAct
import countdown.CountDownViewModel
import helpers.setOnClick

/**
 * The timer tab: the wheels pick hours, minutes and seconds, and start opens the countdown with
 * them.
 */
class TimerFragment : BaseBindingDialogFragment<SelectTimerBaseBinding, CountDownViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_timer

    override fun getViewModelClass(): Class<CountDownViewModel> = CountDownViewModel::class.java

    override fun initView() {
        binding.btnStart.setOnClick {
            val picker = binding.timerPicker
            // The wheels are read when start is pressed, so the countdown gets whatever they show
            // then. CountDownAct must read these same three extra keys.
            startActivity(Intent(requireActivity(), CountDownAct::class.java).apply {
                putExtra("KEY_HOUR_TIMER", picker.currentHour)
                putExtra("KEY_MINUTE_TIMER", picker.currentMinute)
                putExtra("KEY_SECOND_TIMER", picker.currentSecond)
            })
        }
    }
}

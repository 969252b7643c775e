/*
 * Runs a memorize alarm mission. Squares loaded by MemorizeViewModel are observed into a lazily
 * built adapter, and taps on them go to MemorizeTapHandler. That handler reads and changes this
 * activity's public round state: started, selectedNumbers, countDownTimer, previewHandler and the
 * binding. startCountdown begins a 40 s round whose timeout resets the screen for another try.
 * showResult reports the outcome and, on success, closes the screen in a way chosen by the mission
 * mode.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize

import app.reminder.ui.MemorizeAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import app.binding.ActivityMemorizeAlarmBinding
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.memorize.FinishOnClick
import app.memorize.getAllSquare
import app.memorize.showHide
import app.memorize.MemorizeViewModel
import app.memorize.StartStopOnClick

@SuppressLint("SetTextI18n")
class MemorizeAct : BaseDataBindingActivity<ActivityMemorizeAlarmBinding, MemorizeViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_memorize_alarm_mission
    override fun getViewModelClass(): Class<MemorizeViewModel> =
        MemorizeViewModel::class.java
    var missionMode: Int? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The adapter is attached to the recycler view only on first access, which in the shown code
     * happens inside the squares observer. The binding must therefore already be inflated before
     * the first squares arrive.
     */
    val adapter by lazy {
        MemorizeAdapter().apply {
            onItemClick = MemorizeTapHandler(this@MemorizeAct)
            binding.recyclerView.adapter = this
        }
    }

    var countDownTimer: CountDownTimer? = null
    var started = false

    /**
     * Holds the indices of distinct correct squares tapped in the current round.
     * MemorizeTapHandler treats three entries as success and clears the list on a wrong tap, and
     * the countdown's onFinish also clears it.
     */
    val selectedNumbers = ArrayList<Int>()

    var previewHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Ends the 2 s preview: taps count from here, against the 40 s countdown.
     */
    val previewEndRunnable = Runnable {
        started = true
        startCountdown()
    }

    /**
     * Cancelling the timer and clearing previewHandler keeps pending ticks and delayed callbacks from
     * touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        previewHandler.removeCallbacksAndMessages(null)
    }

    override fun initData() {
        viewModel.viewModelScope.launch(Dispatchers.Main) { getAllSquare(viewModel) }
        LiveDataObserver.observe(viewModel.squares, this) { squares ->
            adapter.submitList(squares)
        }
    }

    override fun initView() {
        missionMode =
            intent.getIntExtra("Alarm_Mission_Math", DEFAULT_MODE)

        when (missionMode) {
            2 -> {
                ViewUtils.show(binding.imBack)
                ViewUtils.show(binding.titleTv)
            }
        }

        binding.timeCountdown.text = "40s"

        ViewClickUtil.setOnClick(binding.imBack, FinishOnClick(this))

        ViewClickUtil.setOnClick(
            binding.btnStart,
            StartStopOnClick(this)
        )
    }

    fun showResult(isCorrect: Boolean) {
        ViewUtils.show(binding.tvCorrect)
        if (isCorrect) {
            binding.tvCorrect.text = getString(R.string.correct)
            binding.tvCorrect.setTextColor(getColor(R.color.color_71B24D))

            // On success, mode 1 just closes this screen, and mode 2 also sends the stop action to
            // the alarm service and removes the task. Any other mode, such as the default 0, keeps
            // the screen open with only the result text shown.
            when (missionMode) {
                1 -> {
                    finish()
                }

                2 -> {
                    // Stops the ringing alarm before closing the task
                    startForegroundService(
                        Intent(this, AlarmService::class.java)
                            .setAction("KEY_STOP")
                    )
                    finishAndRemoveTask()
                }
            }
        } else {
            binding.tvCorrect.text = getString(R.string.wrong)
            binding.tvCorrect.setTextColor(getColor(R.color.color_DC435F))
        }
    }

    fun startCountdown() {
        viewModel.viewModelScope.launch(Dispatchers.Main) { showHide(viewModel) }
        ViewUtils.hide(binding.layoutStart)
        ViewUtils.show(binding.timeCountdown)
        ViewUtils.hide(binding.tvCorrect)
        // Counts 40 000 ms in 1 000 ms steps. onTick shows whole seconds by integer division, so
        // 39 600 ms left reads "39s".
        countDownTimer = object : CountDownTimer(40000, 1000) {
            // Time ran out, so the round is reset: the picks are cleared, the start layout is
            // shown labelled try again, and the squares are reloaded. The label goes back to "40s"
            // ready for the next run.
            override fun onFinish() {
                binding.timeCountdown.text = "40s"
                ViewUtils.show(binding.layoutStart)
                selectedNumbers.clear()
                ViewUtils.show(binding.tvCorrect)
                binding.tvCorrect.text = getString(R.string.time_end)
                ViewUtils.show(binding.layoutStart)
                binding.btnStart.text = getString(R.string.try_again)
                countDownTimer?.cancel()
                viewModel.viewModelScope.launch(Dispatchers.Main) { getAllSquare(viewModel) }
                ViewUtils.hide(binding.timeCountdown)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.timeCountdown.text = "${(millisUntilFinished / 1000)}s"
            }
        }.start()
    }
}

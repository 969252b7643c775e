/*
 * Hosts a math alarm mission. The layout is bound to a MathMissionViewModel whose question
 * LiveData feeds an OperationTextUpdater, and clicks and editor actions go to small action objects
 * that each receive this activity. The mission mode read from the intent decides which editor
 * listener the answer field gets and whether the back image and title are shown.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math

import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R
import app.binding.AbstractTryAgainBinding
import helpers.ViewUtils
import alarm.mission.math.FinishActivityAction
import alarm.mission.math.MathAnswerEditorListener
import alarm.mission.math.MathMissionViewModel
import alarm.mission.math.OperationTextUpdater
import alarm.mission.math.RegenerateClickAction
import alarm.mission.math.HideKeyboardClickAction
import alarm.mission.math.SubmitAnswerListener

class MathAlarmMissionAct :
    BaseDataBindingActivity<AbstractTryAgainBinding, MathMissionViewModel>() {

    override fun getLayoutId(): Int = R.layout.acticity_alarm_math
    override fun getViewModelClass(): Class<MathMissionViewModel> =
        MathMissionViewModel::class.java

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initData() {
    }

    override fun initView() {
        // The mission mode decides which editor action handles the answer
        val missionMode =
            intent.getIntExtra("Alarm_Mission_Math", DEFAULT_MODE)
        // Mode 1 and mode 2 attach different editor listeners. Any other value, including the
        // default 0, leaves the answer field with no editor listener at all.
        when (missionMode) {
            1 -> {
                binding.answerField.setOnEditorActionListener(MathAnswerEditorListener(this))
            }

            2 -> {
                ViewUtils.show(binding.backImage)
                ViewUtils.show(binding.titleText)

                binding.answerField.setOnEditorActionListener(
                    SubmitAnswerListener(this, 0),
                )
            }
        }

        // The back image gets its click action in every mode, but it is passed to ViewUtils.show
        // only in mode 2.
        ViewClickUtil.setOnClick(binding.backImage, FinishActivityAction(this))

        // The activity is the lifecycle owner here, so question updates reach OperationTextUpdater
        // only while this screen is alive.
        LiveDataObserver.observe(viewModel.questionLiveData, this, OperationTextUpdater(this))
        ViewClickUtil.setOnClick(binding.rootView, HideKeyboardClickAction(this))
        ViewClickUtil.setOnClick(binding.titleText, HideKeyboardClickAction(this))
        ViewClickUtil.setOnClick(binding.mathText, HideKeyboardClickAction(this))
        ViewClickUtil.setOnClick(
            binding.tryAgainButton,
            RegenerateClickAction(this)
        )
    }
}

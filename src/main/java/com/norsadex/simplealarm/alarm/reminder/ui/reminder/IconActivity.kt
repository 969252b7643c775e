/*
 * Shows a fixed list of eleven reminder icons for the user to pick from. initData fills the view
 * model's items and hands them to IconAdapter, and initView attaches that adapter to lstIcon. The
 * back and save buttons are handled by their own click objects, which receive this activity.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import app.reminder.ui.IconAdapter
import app.base.BaseDataBindingActivity
import app.binding.ListBaseBinding
import app.reminder.callbacks.IconActivityFinishClick
import app.reminder.callbacks.IconSelectedClick
import app.reminder.callbacks.IconViewModel
import app.alarm.model.ReminderType
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick
import app.model.IconDataModel

class IconActivity :
    BaseDataBindingActivity<ListBaseBinding, IconViewModel>() {
    val iconAdapter by lazy { IconAdapter() }

    override fun getLayoutId() = R.layout.activity_icon

    override fun getViewModelClass(): Class<IconViewModel>
        = IconViewModel::class.java

    override fun initData() {
        viewModel.apply {
            // Clearing first means a second run of initData on the same view model does not append
            // a duplicate set of eleven.
            items.clear()
            // Ids run from 0 to 10 in list order, so each item's id equals its position in items.
            items.add(IconDataModel(0, R.drawable.ic_reminder, getString(R.string.reminder), ReminderType.REMINDER))
            items.add(IconDataModel(1, R.drawable.ic_gift, getString(R.string.gift), ReminderType.GIFT))
            items.add(IconDataModel(2, R.drawable.ic_birthday, getString(R.string.birthday), ReminderType.BIRTHDAY))
            items.add(IconDataModel(3, R.drawable.ic_gym, getString(R.string.gym), ReminderType.GYM))
            items.add(IconDataModel(4, R.drawable.ic_water, getString(R.string.water), ReminderType.WATER))
            items.add(IconDataModel(5, R.drawable.ic_exercise, getString(R.string.exercise), ReminderType.EXERCISE))
            items.add(IconDataModel(6, R.drawable.ic_party, getString(R.string.party), ReminderType.PARTY))
            items.add(IconDataModel(7, R.drawable.ic_call, getString(R.string.call), ReminderType.CALL))
            items.add(IconDataModel(8, R.drawable.ic_medicine, getString(R.string.medicine), ReminderType.MEDICINE))
            items.add(IconDataModel(9, R.drawable.ic_love, getString(R.string.love), ReminderType.LOVE))
            items.add(IconDataModel(10, R.drawable.ic_message, getString(R.string.message), ReminderType.MESSAGE))
        }
        iconAdapter.items = viewModel.items
    }

    override fun initView() {
        binding.lstIcon.apply {
            // Passing false means the list does not assume a fixed size.
            setHasFixedSize(false)
            adapter = iconAdapter
        }
        binding.btnBack.setOnClick(IconActivityFinishClick(this))
        binding.btnSave.setOnClick(IconSelectedClick(this))
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }
}

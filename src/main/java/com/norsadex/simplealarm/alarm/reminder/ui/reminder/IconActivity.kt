package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import app.reminder.ui.IconAdapter
import app.base.BaseDataBindingActivity
import app.binding.ListBaseBinding
import app.reminder.callbacks.ReminderListHolder
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick
import app.model.IconDataModel

/**
 * Icon chooser launched by CreateReminderActivity. Back finishes without a result, so the caller
 * keeps its icon.
 */
class IconActivity :
    BaseDataBindingActivity<ListBaseBinding, ReminderListHolder>() {
    private val iconAdapter by lazy { IconAdapter() }

    override fun getLayoutId() = R.layout.activity_icon

    override fun getViewModelClass(): Class<ReminderListHolder>
        = ReminderListHolder::class.java

    override fun initData() {
        viewModel.apply {
            // Clearing first keeps the list from growing if initData runs again on a kept view
            // model.
            items.clear()
            // The first argument is the icon index, 0–10, matching list position.
            // CreateReminderActivity resolves it through ReminderItems.getReminderType.
            items.add(IconDataModel(0, R.drawable.ic_reminder, getString(R.string.reminder), 8))
            items.add(IconDataModel(1, R.drawable.ic_gift, getString(R.string.gift), 8))
            items.add(IconDataModel(2, R.drawable.ic_birthday, getString(R.string.birthday), 8))
            items.add(IconDataModel(3, R.drawable.ic_gym, getString(R.string.gym), 8))
            items.add(IconDataModel(4, R.drawable.ic_water, getString(R.string.water), 8))
            items.add(IconDataModel(5, R.drawable.ic_exercise, getString(R.string.exercise), 8))
            items.add(IconDataModel(6, R.drawable.ic_party, getString(R.string.party), 8))
            items.add(IconDataModel(7, R.drawable.ic_call, getString(R.string.call), 8))
            items.add(IconDataModel(8, R.drawable.ic_medicine, getString(R.string.medicine), 8))
            items.add(IconDataModel(9, R.drawable.ic_love, getString(R.string.love), 8))
            items.add(IconDataModel(10, R.drawable.ic_message, getString(R.string.message), 8))
        }
        // The adapter shares the view model's list.
        iconAdapter.items = viewModel.items
    }

    override fun initView() {
        binding.listView.apply {
            setHasFixedSize(false)
            adapter = iconAdapter
        }
        binding.btnBack.setOnClick { finish() }
        binding.btnSave.setOnClick { viewModel.onIconItemSelectedClick(this) }
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }
}

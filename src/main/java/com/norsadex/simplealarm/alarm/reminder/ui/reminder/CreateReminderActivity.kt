package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import app.reminder.ui.ReminderTimesAdapter
import app.reminder.ui.RepeatModeAdapter
import ads.AdManager
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import banner.BannerConfig
import app.base.BaseDataBindingActivity
import app.binding.ActivityBinding
import app.binding.RingtoneItemBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.gson.Gson
import config.AdConfig
import app.alarm.model.AlarmEntity
import app.alarm.model.RepeatMode
import display.DisplayInfo
import helpers.setOnClick
import helpers.NetworkUtils
import helpers.ViewUtils
import alarm.schedule.ReminderItems
import alarm.schedule.ScheduleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Creates a reminder, or edits one passed as JSON under "key_data_reminder". With RESULT_OK,
 * saving finishes the screen.
 */
class CreateReminderActivity :
    BaseDataBindingActivity<ActivityBinding, ReminderViewModel>() {
    val timesAdapter: ReminderTimesAdapter by lazy { ReminderTimesAdapter(this) }

    var popupWindow: PopupWindow? = null
    var defaultLabel = "Default"
    var emptyText = ""

    /**
     * Only RESULT_OK updates the icon. Back or cancel in IconActivity keeps the current one.
     */
    val iconLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onIconResult(result.data)
                // viewModel.year holds the icon index (see initView), so it is read here after
                // onIconResult.
                binding.imgIcon.setImageResource(
                    ReminderItems.getReminderType(viewModel.year, this).iconId
                )
            }
        }

    val ringtoneLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null picked URI (for example, choosing silent) leaves the current label and
                // title unchanged.
                val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                if (uri != null) {
                    viewModel.label = uri.toString()
                    defaultLabel = RingtoneManager.getRingtone(this, uri).getTitle(this)
                }
            }
        }

    override fun getLayoutId() = R.layout.activity_create_reminder

    override fun getViewModelClass(): Class<ReminderViewModel>
        = ReminderViewModel::class.java

    override fun initData() {
        // collapsibleBanner wins over allBanner. Offline, or with both off, the container is
        // emptied and hidden so no blank space is left.
        if (AdConfig.collapsibleBanner) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig().apply {
                    text = getString(R.string.banner_collapse)
                    bannerType = 4
                    width = DisplayInfo.getInstance().getWidth().toInt()
                    // Height is set equal to the screen width taken above.
                    height = width
                }
                AdManager.getInstance().loadBanner(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    bannerConfig
                )
            } else {
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else if (AdConfig.allBanner) {
            ViewUtils.show(binding.banner)
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig().apply {
                    text = getString(R.string.banner_all)
                    bannerType = 2
                    width = DisplayInfo.getInstance().getWidth().toInt()
                    height = width
                }
                AdManager.getInstance().loadBanner(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    bannerConfig
                )
            } else {
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            ViewUtils.hide(binding.banner)
        }
    }

    override fun initView() {
        // When a reminder is passed in as JSON, it is being edited: restore its fields.
        viewModel.apply {
            intent.getStringExtra("key_data_reminder")
                .let { json ->
                    var mode = RepeatMode.NOT_REPEAT
                    val modeState = adapterState
                    // No JSON means a new reminder: enabled stays false and the mode starts as
                    // NOT_REPEAT.
                    if (json == null) {
                        enabled = false
                        modeState.postValue(mode)
                    } else  {
                        // enabled marks edit mode; isSaveEnabled then always returns true.
                        enabled = true
                        alarm = Gson().fromJson(json, AlarmEntity::class.java)
                        repeatCount = alarm.modeReminder
                        val time = ScheduleUtils.toLocalDateTime(alarm.miniTime)
                        this.time = time.toLocalTime()
                        // Fields are reused: editingId gets the hour, hour the minute, minute the
                        // day of month, dayOfMonth the year. The date and time text below read
                        // them the same way.
                        editingId = this.time.hour
                        hour = this.time.minute
                        date = time.toLocalDate()
                        minute = date.dayOfMonth
                        dayOfMonth = date.year
                        month = date.monthValue
                        repeatCount = alarm.modeReminder
                        // Stored values 0–2 map to fixed modes; any other value means several
                        // times a day.
                        mode = when(repeatCount) {
                            0 -> RepeatMode.NOT_REPEAT
                            1 -> RepeatMode.REPEATS_ANNUALLY
                            2 -> RepeatMode.REPEATS_MONTHLY
                            else -> RepeatMode.SEVERAL_TIMES_A_DAY
                        }.also {
                            modeState.postValue(it)
                        }
                        note = alarm.nameReminder
                        // An empty list keeps the view model's current times.
                        if (alarm.severalTimes.isNotEmpty())
                            times = ScheduleUtils.parseTimes(
                                ScheduleUtils.parseStringList(alarm.severalTimes)
                            )
                        label = alarm.uriRingTone
                        year = alarm.reminderIcon
                    }
                }
        }

        binding.btnBack.setOnClick { finish() }
        binding.btnSave.setOnClick { viewModel.onSaveClick() }
        binding.btnChangeIcon.setOnClick {
            iconLauncher.launch(Intent(this, IconActivity::class.java))
        }
        binding.btnChangeMode.setOnClick { view -> showRepeatPopup(view) }
        binding.txtDate.setOnClick {
            showDatePicker { picked ->
                viewModel.onDatePicked(picked)
                binding.txtDate.text = SimpleDateFormat("EEEE MMM d, yyyy").format(picked.time)
                binding.btnSave.isEnabled = isSaveEnabled()
            }
        }
        binding.txtDateSeveral.setOnClick {
            showDatePicker { picked ->
                viewModel.onDatePicked(picked)
                binding.txtDateSeveral.text = SimpleDateFormat("EEEE MMM d, yyyy").format(picked.time)
                binding.btnSave.isEnabled = isSaveEnabled()
            }
        }
        binding.txtTime.setOnClick {
            showTimePicker { hour, minute ->
                viewModel.onTimePicked(hour, minute)
                binding.txtTime.text = readableTime(hour, minute)
                binding.btnSave.isEnabled = isSaveEnabled()
            }
        }
        binding.txtDailyCount.setOnClick { viewModel.onDailyCountClick() }
        binding.btnRingTone.setOnClick {
            ringtoneLauncher.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER))
        }

        // Any non-null value is taken as a finished save.
        viewModel.isLoading.observe(this) { message ->
            message?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The ordinal is written back as repeatCount. RepeatMode's declaration order must keep
        // matching the mapping in initView and the == 3 check in isSaveEnabled.
        viewModel.adapterState.observe(this) { state ->
            state?.let { repeatMode ->
                viewModel.repeatCount = repeatMode.ordinal
                binding.btnSave.isEnabled = isSaveEnabled()
            }
        }
        viewModel.view.observe(this) { state ->
            state?.let { icon ->
                binding.imgIcon.setImageResource(ReminderItems.getReminderType(icon, this).iconId)
            }
        }
        binding.timesList.setHasFixedSize(false)
        binding.timesList.adapter = timesAdapter

        // New reminders start with two time slots; the label "2" must match. Edit mode overwrites
        // both below.
        timesAdapter.times = ReminderItems.getTimeSlots(2).toMutableList()
        timesAdapter.notifyDataSetChanged()
        binding.txtDailyCount.text = "2"
        // Edit mode replaces the "---" placeholders with the restored date, time, note, icon and
        // ringtone.
        if (viewModel.enabled) {
            val month = SimpleDateFormat("MMM").format(Calendar.getInstance().time)
            val day = SimpleDateFormat("EEEE").format(
                Date(viewModel.dayOfMonth, viewModel.month, viewModel.minute - 1)
            )

            binding.txtDate.text =
                day + " " + month + " " + "${viewModel.minute}, ${viewModel.dayOfMonth}"

            binding.txtDateSeveral.text =
                day + " " + month + " " + "${viewModel.minute}, ${viewModel.dayOfMonth}"

            binding.txtTime.text = readableTime(viewModel.editingId, viewModel.hour)
            timesAdapter.times = viewModel.times.toMutableList()
            timesAdapter.notifyDataSetChanged()
            binding.txtDailyCount.text = viewModel.times.size.toString()

            binding.txtNote.text = viewModel.note
            binding.imgIcon.setImageResource(ReminderItems.getReminderType(viewModel.year, this).iconId)
            binding.txtLabel.text = viewModel.label
        } else {
            binding.txtDate.text = "---"
            binding.txtTime.text = "---"
            binding.txtDailyCount.text = "2"
            binding.txtDateSeveral.text = "---"
        }
    }

    fun showRepeatPopup(
        view: View?
    ) {
        // Keeps at most one popup open. The dismiss listener clears the reference.
        popupWindow?.dismiss()
        val root = LayoutInflater.from(this).inflate(
            R.layout.dialog_reminder,
            null,
            false
        ) as ConstraintLayout
        val binding = RingtoneItemBinding.bind(root)
        popupWindow = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false
        )
        val adapter = RepeatModeAdapter { repeatMode ->
            viewModel.adapterState.postValue(repeatMode)
            popupWindow?.dismiss()
        }
        binding.recyclerview.adapter = adapter
        // Every RepeatMode is offered, in declaration order.
        adapter.items = arrayListOf(*RepeatMode.values())
        adapter.notifyDataSetChanged()
        popupWindow?.elevation = 10f
        popupWindow?.setOnDismissListener { popupWindow = null }
        popupWindow?.setBackgroundDrawable(null)
        // The popup is not laid out yet. Measuring with UNSPECIFIED gives its natural size, which
        // the offsets below need.
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        root.measure(widthSpec, heightSpec)
        val width = root.measuredWidth
        val height = root.measuredHeight
        // Show to the left of the anchor, vertically centred on it.
        popupWindow?.showAsDropDown(view, -width, -height / 2, Gravity.END)
    }

    /**
     * m is 0-based like Calendar.MONTH. Any value outside 0–10 gives "Dec".
     */
    fun getMonthShortName(m: Int) = when (m) {
        0 -> "Jan"
        1 -> "Feb"
        2 -> "march"
        3 -> "April"
        4 -> "May"
        5 -> "June"
        6 -> "July"
        7 -> "Aug"
        8 -> "Sep"
        9 -> "Oct"
        10 -> "Nov"
        else -> "Dec"
    }

    /**
     * Zero-pads both parts, e.g. (7, 5) -> "07:05".
     */
    fun readableTime(hour: Int, minute: Int): String =
        (if (hour < 10) "0$hour" else hour.toString()) + ":" + if (minute < 10) "0$minute" else minute.toString()

    /**
     * Opens on today's date. The result Calendar keeps the current time of day, since set(y, m, d)
     * changes only the date fields, and its month is 0-based.
     */
    fun showDatePicker(listener: (Calendar) -> Unit) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val picker =
            DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                DatePickerDialog.OnDateSetListener { _, pickedYear, pickedMonth, pickedDay ->
                    val picked = Calendar.getInstance()
                    picked.set(pickedYear, pickedMonth, pickedDay)
                    listener(picked)
                },
                year,
                month,
                day
            )
        // The cancel button does nothing extra. With setCancelable(false), the dialog closes only
        // through its buttons and the listener runs only on a confirmed date.
        picker.setButton(
            DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which: Int -> }
        )
        picker.setCancelable(false)
        picker.show()
    }

    /**
     * Uses 24-hour mode, so pickedHour is 0–23. It opens on the current time.
     */
    fun showTimePicker(listener: (Int, Int) -> Unit) {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        val picker =
            TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                    listener(pickedHour, pickedMinute)
                },
                hour,
                minute,
                true
            )
        picker.setButton(
            TimePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which: Int -> }
        )
        picker.setCancelable(false)
        picker.show()
    }

    /**
     * A date is always required. Except for repeat mode 3, a time is also needed; editingId -1
     * counts as no time picked.
     */
    fun isSaveEnabled(): Boolean {
        return with(viewModel) {
            enabled || when {
                repeatCount == 3 -> dayOfMonth != 0
                else -> dayOfMonth != 0 && editingId != -1
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }
}

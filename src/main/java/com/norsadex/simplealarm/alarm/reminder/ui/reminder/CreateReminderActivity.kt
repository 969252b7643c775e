/*
 * Builds the screen for creating or editing a reminder and keeps its state in the
 * ReminderViewModel. initData picks one of three banner setups from the two AdConfig flags and
 * network availability. initView loads an edited reminder's fields from its JSON, wires each
 * control to its own click or callback object, and observes the view model's save result, repeat
 * mode and popup anchor. The date, time and repeat-mode paths all write into the view model, and
 * each of them then recomputes whether Save is enabled through isSaveEnabled.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import app.reminder.ui.ReminderTimesAdapter
import app.reminder.ui.RepeatModeAdapter
import ads.AdManager
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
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
import app.binding.CreateReminderBaseBinding
import app.binding.DialogReminderBinding
import app.dialog.PickNumberDialog
import app.reminder.callbacks.RepeatModeButtonClick
import app.reminder.callbacks.CreateReminderDismissListener
import app.reminder.callbacks.CreateReminderFinishClick
import app.reminder.callbacks.CreateReminderPopupCallback
import app.reminder.callbacks.DateLabelClick
import app.reminder.callbacks.DatePickerClick
import app.reminder.callbacks.DateSetListener
import app.reminder.callbacks.OpenIconClick
import app.reminder.callbacks.ReminderCallbackHandler
import app.reminder.callbacks.RepeatTypeSelectedCallback
import app.reminder.callbacks.RepeatTypeUiUpdater
import app.reminder.callbacks.RingtonePickerClick
import app.reminder.callbacks.SaveReminderClick
import app.reminder.callbacks.SavedToastCallback
import app.reminder.callbacks.TimePickerClick
import app.reminder.callbacks.TimeSetListener
import app.remote.callbacks.CallbackAdapter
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Creates a reminder, or edits one passed as JSON under "key_data_reminder". A save sets RESULT_OK
 * and finishes the screen.
 */
class CreateReminderActivity :
    BaseDataBindingActivity<CreateReminderBaseBinding, ReminderViewModel>() {
    /**
     * Lazy, so the adapter is built when initView first reads it; it holds the list of daily times
     * shown in lstSeveralTimes.
     */
    val timesAdapter: ReminderTimesAdapter by lazy { ReminderTimesAdapter(this) }

    /**
     * Holds the open repeat-mode popup; showRepeatPopup dismisses any earlier one before replacing
     * this reference.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Shown in txtRingTone at the end of initView; an edited reminder replaces it with its
     * ringtone file name.
     */
    var ringtoneName = "Default"
    var emptyText = ""

    /**
     * Only IconActivity's result code 111 updates the icon. Back or cancel in IconActivity keeps
     * the current one.
     */
    val iconLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this))

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    val ringtoneLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReminderCallbackHandler(this))

    override fun getLayoutId() = R.layout.activity_create_reminder

    override fun getViewModelClass(): Class<ReminderViewModel>
        = ReminderViewModel::class.java

    /**
     * Three outcomes: a collapsible banner (type 4), otherwise a full banner (type 2), otherwise
     * none; with either banner flag set but no network, the container is emptied and hidden.
     */
    override fun initData() {
        if (AdConfig.collapsibleBanner) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig().apply {
                    text = getString(R.string.banner_collapse)
                    bannerType = 4
                    width = DisplayInfo.getInstance().getWidth().toInt()
                    // Height copies the screen width, so a 1080-pixel-wide display asks for a 1080
                    // × 1080 banner.
                    height = width
                }
                AdManager.getInstance().loadBanner(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    bannerConfig
                )
            } else {
                // Offline, any earlier banner views are removed and the container hidden so no
                // empty slot stays on screen.
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else if (AdConfig.allBanner) {
            // Only this branch calls show before loading; the collapsible branch leaves the
            // container's visibility as it is.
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
            // getStringExtra gives null when the extra is absent, and that null selects the
            // new-reminder branch below.
            intent.getStringExtra("key_data_reminder")
                .let { json ->
                    var mode = RepeatMode.NOT_REPEAT
                    val modeState = repeatModeState
                    // No JSON means a new reminder: isEditing stays false and the mode starts as
                    // NOT_REPEAT.
                    if (json == null) {
                        isEditing = false
                        // The posted mode reaches the repeatModeState observer registered further
                        // down, which writes its ordinal back and sets Save's enabled state.
                        modeState.postValue(mode)
                    } else  {
                        // isEditing marks edit mode; isSaveEnabled then always returns true.
                        isEditing = true
                        // Gson throws JsonSyntaxException on malformed JSON, and that exception is
                        // not caught here.
                        alarm = Gson().fromJson(json, AlarmEntity::class.java)
                        repeatMode = alarm.modeReminder
                        // miniTime is split into the view model's separate time fields (hour,
                        // minute) and date fields (day, year, month).
                        val time = ScheduleUtils.toLocalDateTime(alarm.miniTime)
                        this.time = time.toLocalTime()
                        hour = this.time.hour
                        minute = this.time.minute
                        date = time.toLocalDate()
                        dayOfMonth = date.dayOfMonth
                        year = date.year
                        // monthValue is 1-based (January = 1); the display code below subtracts 1
                        // to match Calendar and getMonthShortName.
                        month = date.monthValue
                        repeatMode = alarm.modeReminder
                        // Stored codes 0, 1 and 2 map directly; any other value, for example 3 or
                        // 7, falls to SEVERAL_TIMES_A_DAY.
                        mode = when(repeatMode) {
                            0 -> RepeatMode.NOT_REPEAT
                            1 -> RepeatMode.REPEATS_ANNUALLY
                            2 -> RepeatMode.REPEATS_MONTHLY
                            else -> RepeatMode.SEVERAL_TIMES_A_DAY
                        }.also {
                            modeState.postValue(it)
                        }
                        note = alarm.nameReminder
                        // An empty severalTimes string leaves the view model's times as they were.
                        if (alarm.severalTimes.isNotEmpty())
                            times = ScheduleUtils.parseTimes(
                                ScheduleUtils.parseStringList(alarm.severalTimes)
                            )
                        // The ringtone value also produces the label in txtRingTone through its
                        // file name further down.
                        ringtoneUri = alarm.uriRingTone
                        icon = alarm.reminderIcon
                    }
                }
        }

        binding.btnBack.setOnClick(CreateReminderFinishClick(this))
        binding.btnSave.setOnClick(SaveReminderClick(this))
        binding.btnChangeIcon.setOnClick(OpenIconClick(this))
        binding.btnChangeMode.setOnClick(RepeatModeButtonClick(this))
        binding.txtDate.setOnClick(DatePickerClick(this))
        binding.txtDateSeveral.setOnClick(DateLabelClick(this))
        binding.txtTime.setOnClick(TimePickerClick(this))
        // The daily count is the only control handled by a method on this class rather than by a
        // separate click object.
        binding.txtDailyCount.setOnClick { showDailyCountPicker() }
        binding.btnRingTone.setOnClick(RingtonePickerClick(this))

        // A null message is ignored; RESULT_OK is set before the toast callback runs, so the
        // result is already in place whenever the screen closes.
        viewModel.isSaved.observe(this) { message ->
            message?.let {
                setResult(Activity.RESULT_OK)
                SavedToastCallback(this).invoke(it)
            }
        }
        // The ordinal is written back as repeatMode. RepeatMode's declaration order must keep
        // matching the mapping in initView and the == 3 check in isSaveEnabled.
        viewModel.repeatModeState.observe(this) { state ->
            state?.let { repeatMode ->
                viewModel.repeatMode = repeatMode.ordinal
                RepeatTypeUiUpdater(this).invoke(repeatMode)
                // Recomputed on each mode change, because mode 3 drops the time requirement in
                // isSaveEnabled.
                binding.btnSave.isEnabled = isSaveEnabled()
            }
        }
        // The repeat button posts itself as the popup's anchor; null closes the popup.
        viewModel.popupAnchor.observe(this, CreateReminderPopupCallback(this))
        // Item count varies from 2 to 6 with the daily-count picker, so the list size is not
        // fixed.
        binding.lstSeveralTimes.setHasFixedSize(false)
        binding.lstSeveralTimes.adapter = timesAdapter

        // Every screen starts with the two default slots; the editing branch below overwrites them
        // with the stored times.
        timesAdapter.times = ArrayList(ReminderItems.getTimeSlots(2))
        timesAdapter.notifyDataSetChanged()
        binding.txtDailyCount.text = "2"
        if (viewModel.isEditing) {
            // For a stored month of 3, index 2 gives "march".
            val month = getMonthShortName(viewModel.month - 1)
            // "EEEE" is the full weekday name in the default locale; the label reads "<weekday>
            // <month> <day>, <year>".
            val day = SimpleDateFormat("EEEE").format(
                GregorianCalendar(viewModel.year, viewModel.month - 1, viewModel.dayOfMonth).time
            )

            binding.txtDate.text =
                day + " " + month + " " + "${viewModel.dayOfMonth}, ${viewModel.year}"

            // Both date labels get the same text, so whichever layout the repeat mode shows is
            // filled in.
            binding.txtDateSeveral.text =
                day + " " + month + " " + "${viewModel.dayOfMonth}, ${viewModel.year}"

            // Zero-padded 24-hour text, e.g. 9 and 5 give "09:05".
            binding.txtTime.text = readableTime(viewModel.hour, viewModel.minute)
            timesAdapter.times = ArrayList(viewModel.times)
            timesAdapter.notifyDataSetChanged()
            // The count label follows the restored list instead of the default "2".
            binding.txtDailyCount.text = viewModel.times.size.toString()

            binding.edtReminder.setText(viewModel.note)
            // The stored icon value is resolved through ReminderItems to a drawable resource.
            binding.imgReminder.setImageResource(ReminderItems.getReminderType(viewModel.icon, this).iconRes)
            // The stored value is the ringtone's path (or a built-in sound's name); its file name
            // stands for the name.
            ringtoneName = File(viewModel.ringtoneUri).nameWithoutExtension
        } else {
            // "---" marks an unpicked field until the date or time pickers replace it.
            binding.txtDate.text = "---"
            binding.txtTime.text = "---"
            binding.txtDailyCount.text = "2"
            binding.txtDateSeveral.text = "---"
        }
        binding.txtRingTone.text = ringtoneName
    }

    /**
     * The popup anchor posted by the repeat button (RepeatModeButtonClick).
     */
    fun setRepeatPopupAnchor(view: View) {
        // Setting the value on the main thread triggers the popupAnchor observer,
        // CreateReminderPopupCallback, set up in initView.
        viewModel.popupAnchor.value = view
    }

    /**
     * Picks 2 to 6 daily times; the list restarts from the default slots for that count.
     */
    fun showDailyCountPicker() {
        // Choosing a count replaces the whole list with that count's default slots, so times
        // edited earlier are dropped.
        PickNumberDialog().apply {
            saveListener = { count ->
                timesAdapter.times = ArrayList(ReminderItems.getTimeSlots(count))
                timesAdapter.notifyDataSetChanged()
                this@CreateReminderActivity.binding.txtDailyCount.text = count.toString()
            }
        }.show(supportFragmentManager, "PickNumberDialog")
    }

    /**
     * Builds the repeat-mode popup: it lists every RepeatMode, a pick goes to
     * RepeatTypeSelectedCallback, and closing it goes to CreateReminderDismissListener.
     */
    fun showRepeatPopup(
        view: View?
    ) {
        // Keeps at most one popup open. The dismiss listener clears the anchor.
        popupWindow?.dismiss()
        // Inflated without a parent, so the root has no layout params and is measured by hand
        // below.
        val root = LayoutInflater.from(this).inflate(
            R.layout.dialog_reminder,
            null,
            false
        ) as ConstraintLayout
        val binding = DialogReminderBinding.bind(root)
        // The last argument makes the popup non-focusable.
        popupWindow = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false
        )
        val adapter = RepeatModeAdapter(RepeatTypeSelectedCallback(this))
        binding.recyclerview.adapter = adapter
        // Items follow RepeatMode's declaration order, the same order as the ordinals written back
        // into repeatMode.
        adapter.items = arrayListOf(*RepeatMode.values())
        adapter.notifyDataSetChanged()
        popupWindow?.elevation = 10f
        popupWindow?.setOnDismissListener(CreateReminderDismissListener(this))
        popupWindow?.setBackgroundDrawable(null)
        // UNSPECIFIED specs let the root report its natural size before it is shown; the offsets
        // below need that size.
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
     * month is 0-based like Calendar.MONTH. Any value outside 0–10 gives "Dec".
     */
    fun getMonthShortName(month: Int) = when (month) {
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
     * Pads single digits only: 7 and 5 give "07:05", while 13 and 30 give "13:30".
     */
    fun readableTime(hour: Int, minute: Int): String =
        (if (hour < 10) "0$hour" else hour.toString()) + ":" + if (minute < 10) "0$minute" else minute.toString()

    /**
     * Opens on today's date. DateSetListener stores the picked date and hands its text to
     * listener.
     */
    fun showDatePicker(listener: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, which is what DatePickerDialog expects for its month
        // argument.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val picker =
            DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                DateSetListener(this) { date ->
                    listener(date)
                    // Runs after listener, so the check sees the date fields as DateSetListener
                    // left them.
                    binding.btnSave.isEnabled = isSaveEnabled()
                },
                year,
                month,
                day
            )
        // The empty listener still closes the dialog, since dialog buttons dismiss by default; the
        // picked date is then not applied.
        picker.setButton(
            DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which: Int -> }
        )
        // Back and outside taps do not close it; only the dialog's buttons do.
        picker.setCancelable(false)
        picker.show()
    }

    fun showTimePicker(listener: (Int, Int) -> Unit) {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY is 0–23, matching the 24-hour view requested by the last constructor
        // argument.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val picker =
            TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                TimeSetListener(this) { pickedHour, pickedMinute ->
                    listener(pickedHour, pickedMinute)
                    // Save can only become enabled here once hour is no longer -1 for modes other
                    // than 3.
                    binding.btnSave.isEnabled = isSaveEnabled()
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
     * A date is always required. Except for repeat mode 3, a time is also needed; hour -1 counts
     * as no time picked.
     */
    fun isSaveEnabled(): Boolean {
        // New reminder in mode 0: year 0 gives false; once a date is picked but hour is still -1,
        // still false; after picking a time, true. In mode 3 a picked date alone gives true.
        return with(viewModel) {
            isEditing || when {
                repeatMode == 3 -> year != 0
                else -> year != 0 && hour != -1
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }
}

package androidx.databinding;

import android.view.View;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * The app's table from a layout id to the binding of that layout, read by DataBindingUtil.
 * Returns null for a layout without a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new app.binding.ShimmerPagerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_splash) {
            return new app.binding.LaunchBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_intro) {
            return new app.binding.IntroBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_carousel) {
            return new app.binding.CarouselItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_multilang) {
            return new app.binding.LanguageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_multi_lang) {
            return new app.binding.LangItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_permission) {
            return new app.binding.PermissionBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_denied_notification) {
            return new app.binding.TextDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_denied_permission) {
            return new app.binding.ConfirmDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_confirm_delete_alarm) {
            return new app.binding.ConfirmDialogBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_confirm_delete_location) {
            return new app.binding.DeleteDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new app.binding.SettingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_alarm) {
            return new app.binding.AlarmHomeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_alarm_view) {
            return new app.binding.AlarmItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_date_select) {
            return new app.binding.WeekdaysBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_world_clock) {
            return new app.binding.WorldClockBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_world_time) {
            return new app.binding.CountryTimeBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_stop_watch) {
            return new app.binding.StopwatchBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_reminder) {
            return new app.binding.ReminderBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_create_reminder) {
            return new app.binding.AlarmEditBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_icon) {
            return new app.binding.IconPickerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_bed_time) {
            return new app.binding.BedTimeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_bedtime_settings) {
            return new app.binding.AlarmListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_bedtime) {
            return new app.binding.DayTimeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_new_world_clock) {
            return new databinding.WorldClockBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_ringtone) {
            return new app.binding.RingtoneBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.add_alarm_act) {
            return new app.binding.AlarmEditBinding3(bindingComponent, view);
        }
        if (layoutId == R.layout.edit_alarm_act) {
            return new app.binding.AlarmEditBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_ringtone) {
            return new app.binding.RingtoneBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_snooze) {
            return new app.binding.AlarmIntervalBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_snooze_interval) {
            return new app.binding.MinsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_snooze_time) {
            return new app.binding.TimeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_repeat) {
            return new app.binding.SingleTextBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_countdown) {
            return new app.binding.AlarmRingBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_ring) {
            return new app.binding.AlarmRingBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.acticity_alarm_mision) {
            return new app.binding.MissionTestBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.acticity_alarm_math) {
            return new app.binding.TryAgainBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_alarm_exercise) {
            return new app.binding.ShakeBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_memorize_alarm_mission) {
            return new app.binding.MemoryGameBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_memorize) {
            return new app.binding.MemoryItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.custom_view_select_time) {
            return new app.binding.TimePickerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.custom_view_select_timer) {
            return new app.binding.TimePickerBinding2(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_snap_time_picker_number_item) {
            return new app.binding.TitleBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_snap_timer_picker_number_item) {
            return new app.binding.TextBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_weekdays) {
            return new app.binding.WeekdaysBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_alarm_mission) {
            return new app.binding.AlarmMissionBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_lap) {
            return new app.binding.LapBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_icon) {
            return new app.binding.ImageOnlyBinding(bindingComponent, view);
        }
        return null;
    }
}

/*
 * Maps an inflated layout's resource id to a new binding object for that view. getDataBinder tests
 * the id against each known layout in turn and, on a match, constructs the binding class paired
 * with it from the given view. Nothing is cached, so every matching call builds a fresh binding.
 * The class holds no state, and the result depends only on layoutId and view.
 */
package androidx.databinding;

import android.view.View;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * The app's table from a layout id to the binding of that layout, read by DataBindingUtil.
 * Returns null for a layout without a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * bindingComponent is never read. Every binding is built with null in its place, so a
     * component supplied by the caller has no effect on what is returned. The view argument is
     * passed unchanged to each constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each test is a plain equality check on an int id, and each layout name appears in only
        // one test. At most one branch can therefore match, and the order of the tests does not
        // change the result. A new layout can be added as another test anywhere before the final
        // return.
        if (layoutId == R.layout.activity_main) {
            return new app.binding.ShimmerPagerBinding(null, view);
        }
        if (layoutId == R.layout.activity_splash) {
            return new app.binding.LaunchBinding(null, view);
        }
        if (layoutId == R.layout.activity_intro) {
            return new app.binding.IntroBinding(null, view);
        }
        if (layoutId == R.layout.item_carousel) {
            return new app.binding.CarouselItemBinding(null, view);
        }
        if (layoutId == R.layout.activity_multilang) {
            return new app.binding.LanguageBinding(null, view);
        }
        if (layoutId == R.layout.item_multi_lang) {
            return new app.binding.LangItemBinding(null, view);
        }
        if (layoutId == R.layout.activity_permission) {
            return new app.binding.PermissionBinding(null, view);
        }
        if (layoutId == R.layout.dialog_denied_notification) {
            return new app.binding.TextDialogBinding(null, view);
        }
        if (layoutId == R.layout.dialog_denied_permission) {
            return new app.binding.ConfirmDialogBinding(null, view);
        }
        if (layoutId == R.layout.dialog_confirm_delete_alarm) {
            return new app.binding.DeleteAlarmDialogBinding(null, view);
        }
        if (layoutId == R.layout.dialog_confirm_delete_location) {
            return new app.binding.DeleteDialogBinding(null, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new app.binding.SettingBinding(null, view);
        }
        if (layoutId == R.layout.fragment_alarm) {
            return new app.binding.AlarmHomeBinding(null, view);
        }
        if (layoutId == R.layout.item_alarm_view) {
            return new app.binding.AlarmItemBinding(null, view);
        }
        // layout_date_select builds WeekdaysBindingImpl, the same class returned for
        // layout_weekdays further down, so that one binding class receives views from two
        // different layouts.
        if (layoutId == R.layout.layout_date_select) {
            return new app.binding.WeekdaysBindingImpl(null, view);
        }
        if (layoutId == R.layout.fragment_world_clock) {
            return new app.binding.WorldClockBinding(null, view);
        }
        if (layoutId == R.layout.item_world_time) {
            return new app.binding.CountryTimeBindingImpl(null, view);
        }
        if (layoutId == R.layout.fragment_stop_watch) {
            return new app.binding.StopwatchBinding(null, view);
        }
        if (layoutId == R.layout.fragment_timer) {
            return new app.binding.TimerGuideBinding(null, view);
        }
        if (layoutId == R.layout.activity_reminder) {
            return new app.binding.ReminderBinding(null, view);
        }
        if (layoutId == R.layout.activity_create_reminder) {
            return new app.binding.CreateReminderBinding(null, view);
        }
        if (layoutId == R.layout.activity_icon) {
            return new app.binding.IconPickerBinding(null, view);
        }
        if (layoutId == R.layout.activity_bed_time) {
            return new app.binding.BedTimeBinding(null, view);
        }
        if (layoutId == R.layout.activity_bedtime_settings) {
            return new app.binding.BedtimeSettingsBinding(null, view);
        }
        if (layoutId == R.layout.item_bedtime) {
            return new app.binding.DayTimeBinding(null, view);
        }
        if (layoutId == R.layout.activity_new_world_clock) {
            return new app.binding.NewWorldClockBinding(null, view);
        }
        if (layoutId == R.layout.item_ringtone) {
            return new app.binding.RingtoneRowBinding(null, view);
        }
        if (layoutId == R.layout.activity_ringtone) {
            return new app.binding.RingtoneBindingImpl(null, view);
        }
        if (layoutId == R.layout.activity_snooze) {
            return new app.binding.AlarmIntervalBinding(null, view);
        }
        if (layoutId == R.layout.item_snooze_interval) {
            return new app.binding.MinsBinding(null, view);
        }
        if (layoutId == R.layout.item_snooze_time) {
            return new app.binding.TimeBinding(null, view);
        }
        if (layoutId == R.layout.item_repeat) {
            return new app.binding.RepeatItemBinding(null, view);
        }
        if (layoutId == R.layout.activity_countdown) {
            return new app.binding.CountdownBinding(null, view);
        }
        if (layoutId == R.layout.activity_ring) {
            return new app.binding.AlarmRingBindingImpl(null, view);
        }
        // Renaming a layout file renames its R.layout field, so the matching test here has to be
        // renamed with it or this class no longer compiles.
        if (layoutId == R.layout.acticity_alarm_mision) {
            return new app.binding.MissionTestBinding(null, view);
        }
        if (layoutId == R.layout.acticity_alarm_math) {
            return new app.binding.TryAgainBinding(null, view);
        }
        if (layoutId == R.layout.activity_alarm_exercise) {
            return new app.binding.ShakeBindingImpl(null, view);
        }
        if (layoutId == R.layout.activity_memorize_alarm_mission) {
            return new app.binding.MemoryGameBinding(null, view);
        }
        if (layoutId == R.layout.item_memorize) {
            return new app.binding.MemoryItemBinding(null, view);
        }
        if (layoutId == R.layout.custom_view_select_time) {
            return new app.binding.TimePickerBinding(null, view);
        }
        if (layoutId == R.layout.custom_view_select_timer) {
            return new app.binding.SelectTimerViewBindingImpl(null, view);
        }
        if (layoutId == R.layout.layout_snap_time_picker_number_item) {
            return new app.binding.TitleBinding(null, view);
        }
        if (layoutId == R.layout.layout_snap_timer_picker_number_item) {
            return new app.binding.TextBinding(null, view);
        }
        // This is the second entry for WeekdaysBindingImpl. Together with the date-select case, it
        // means that class's constructor has to work with the views of both layouts.
        if (layoutId == R.layout.layout_weekdays) {
            return new app.binding.WeekdaysBindingImpl(null, view);
        }
        if (layoutId == R.layout.item_alarm_mission) {
            return new app.binding.AlarmMissionBinding(null, view);
        }
        // Example: for R.layout.item_lap the id fails every earlier test, and this branch returns
        // a new LapBinding built from null and the passed view.
        if (layoutId == R.layout.item_lap) {
            return new app.binding.LapBinding(null, view);
        }
        if (layoutId == R.layout.item_icon) {
            return new app.binding.ImageOnlyBinding(null, view);
        }
        if (layoutId == R.layout.add_alarm_act) {
            return new app.binding.AddAlarmBinding(null, view);
        }
        if (layoutId == R.layout.edit_alarm_act) {
            return new app.binding.AlarmEditBinding(null, view);
        }
        // This is reached when no test matched, for example for a layout id not listed above. The
        // caller gets null rather than an exception, so a layout missing from this list yields no
        // binding.
        return null;
    }
}

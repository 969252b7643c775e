package androidx.databinding;

import android.view.View;

import com.norsadex.simplealarm.alarm.reminder.R;

import app.binding.AlarmIntervalBinding;
import app.binding.AlarmListBinding;
import app.binding.AlarmMissionBinding;
import app.binding.AlarmRingBinding2;
import app.binding.AlarmRingBindingImpl;
import app.binding.BedTimeBinding;
import app.binding.DayTimeBinding;
import app.binding.ImageOnlyBinding;
import app.binding.LapBinding;
import app.binding.MemoryGameBinding;
import app.binding.MemoryItemBinding;
import app.binding.MinsBinding;
import app.binding.MissionTestBinding;
import app.binding.RingtoneBinding2;
import app.binding.RingtoneBindingImpl;
import app.binding.ShakeBindingImpl;
import app.binding.SingleTextBinding2;
import app.binding.TextBinding;
import app.binding.TimeBinding;
import app.binding.TimePickerBinding;
import app.binding.TimePickerBinding2;
import app.binding.TitleBinding;
import app.binding.TryAgainBinding;
import app.binding.WeekdaysBindingImpl;
import databinding.WorldClockBinding;

/**
 * The app's table from a layout to the binding that binds it, read by DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_bed_time) return new BedTimeBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_bedtime_settings) return new AlarmListBinding(bindingComponent, view);
        if (layoutId == R.layout.item_bedtime) return new DayTimeBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_new_world_clock) return new WorldClockBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ringtone) return new RingtoneBinding2(bindingComponent, view);
        if (layoutId == R.layout.activity_ringtone) return new RingtoneBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_snooze) return new AlarmIntervalBinding(bindingComponent, view);
        if (layoutId == R.layout.item_snooze_interval) return new MinsBinding(bindingComponent, view);
        if (layoutId == R.layout.item_snooze_time) return new TimeBinding(bindingComponent, view);
        if (layoutId == R.layout.item_repeat) return new SingleTextBinding2(bindingComponent, view);
        if (layoutId == R.layout.activity_countdown) return new AlarmRingBinding2(bindingComponent, view);
        if (layoutId == R.layout.activity_ring) return new AlarmRingBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.acticity_alarm_mision) return new MissionTestBinding(bindingComponent, view);
        if (layoutId == R.layout.acticity_alarm_math) return new TryAgainBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_alarm_exercise) return new ShakeBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_memorize_alarm_mission) return new MemoryGameBinding(bindingComponent, view);
        if (layoutId == R.layout.item_memorize) return new MemoryItemBinding(bindingComponent, view);
        if (layoutId == R.layout.custom_view_select_time) return new TimePickerBinding(bindingComponent, view);
        if (layoutId == R.layout.custom_view_select_timer) return new TimePickerBinding2(bindingComponent, view);
        if (layoutId == R.layout.layout_snap_time_picker_number_item) return new TitleBinding(bindingComponent, view);
        if (layoutId == R.layout.layout_snap_timer_picker_number_item) return new TextBinding(bindingComponent, view);
        if (layoutId == R.layout.layout_weekdays) return new WeekdaysBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_alarm_mission) return new AlarmMissionBinding(bindingComponent, view);
        if (layoutId == R.layout.item_lap) return new LapBinding(bindingComponent, view);
        if (layoutId == R.layout.item_icon) return new ImageOnlyBinding(bindingComponent, view);
        return null;
    }
}

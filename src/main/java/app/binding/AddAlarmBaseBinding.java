/*
 * Keeps the add-alarm screen's views for AddAlarmBinding. That subclass casts each slot of its
 * mapped view array and passes it to the constructor, and callers then reach the views through
 * these public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText;
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView;

/**
 * Base holding seventeen views as final fields, each assigned once in the constructor.
 */
public abstract class AddAlarmBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final SeekBarCompat seekBar;

    /**
     * NonNull only documents intent; the constructor assigns the argument without checking it for
     * null.
     */
    @NonNull
    public final CustomEditText noteEdt;

    /**
     * timePicker is the last constructor parameter, although it is declared fifth among the
     * fields.
     */
    @NonNull
    public final SelectTimeView timePicker;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvAlarmMission;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContentAlarmMission;

    @NonNull
    public final TextView tvContentRingtone;

    @NonNull
    public final TextView tvDailyAlarm;

    @NonNull
    public final TextView tvSnooze;

    @NonNull
    public final ImageView imBack;

    /**
     * divider is typed as a plain View, so any view in its slot passes the subclass's cast,
     * whatever its class.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout rlNative;

    /**
     * nativeAds is passed fourth, right after layoutRoot, although it is declared second to last.
     */
    @NonNull
    public final FrameLayout nativeAds;

    /**
     * rcRepeat is the sixth parameter but the last field.
     */
    @NonNull
    public final RecyclerView rcRepeat;

    /**
     * Parameters follow a different order from the field declarations. Subclasses must pass views
     * in parameter order. Swapping two of the same type, such as two labels, still compiles but
     * binds the wrong view.
     */
    public AddAlarmBaseBinding(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imBack, ConstraintLayout layoutRoot, FrameLayout nativeAds, CustomEditText noteEdt, RecyclerView rcRepeat, RelativeLayout rlNative, SeekBarCompat seekBar, TextView titleTv, TextView tvAlarmMission, TextView tvConfirm, TextView tvContentAlarmMission, TextView tvContentRingtone, TextView tvDailyAlarm, TextView tvSnooze, View divider, SelectTimeView timePicker) {
        // The 0 means no observable local fields are registered, so this base schedules no rebind
        // when data changes.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imBack = imBack;
        this.layoutRoot = layoutRoot;
        this.nativeAds = nativeAds;
        this.noteEdt = noteEdt;
        this.rcRepeat = rcRepeat;
        this.rlNative = rlNative;
        this.seekBar = seekBar;
        this.titleTv = titleTv;
        this.tvAlarmMission = tvAlarmMission;
        this.tvConfirm = tvConfirm;
        this.tvContentAlarmMission = tvContentAlarmMission;
        this.tvContentRingtone = tvContentRingtone;
        this.tvDailyAlarm = tvDailyAlarm;
        this.tvSnooze = tvSnooze;
        this.divider = divider;
        // The order of these assignments has no effect, because each field is written once from
        // its own parameter.
        this.timePicker = timePicker;
    }
}

/*
 * Holds seventeen views of one layout as public final fields, so callers reach each view without a
 * lookup. A subclass finds the views, casts them and passes them to the constructor, which stores
 * each argument in the field of the same name and hands the binding component and root on to
 * ViewDataBinding. The fields are set once and never reassigned. @NonNull is only an annotation: a
 * null argument is stored as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class AlarmEditBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView imBack;
    @NonNull
    public final android.widget.ImageView imDeleteAlarm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout nativeAds;
    @NonNull
    public final com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText noteEdt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcRepeat;
    @NonNull
    public final android.widget.RelativeLayout rlNative;
    @NonNull
    public final android.widget.SeekBar seekbar;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvAlarmMission;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContentAlarmMission;
    @NonNull
    public final android.widget.TextView tvContentRingtone;
    @NonNull
    public final android.widget.TextView tvDailyAlarm;
    @NonNull
    public final android.widget.TextView tvSnooze;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView selectTimeView;

    /**
     * Arguments are matched by position, and seven of them are TextViews and two are ImageViews. A
     * caller that swaps two views of one type still compiles but gives each field the other's
     * view, so the caller must follow this exact parameter order.
     */
    public AlarmEditBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView imBack
        , android.widget.ImageView imDeleteAlarm
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout nativeAds
        , com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText noteEdt
        , androidx.recyclerview.widget.RecyclerView rcRepeat
        , android.widget.RelativeLayout rlNative
        , android.widget.SeekBar seekbar
        , android.widget.TextView titleTv
        , android.widget.TextView tvAlarmMission
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContentAlarmMission
        , android.widget.TextView tvContentRingtone
        , android.widget.TextView tvDailyAlarm
        , android.widget.TextView tvSnooze
        , android.view.View viewDivider
        , com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView selectTimeView
    ) {
        // The third argument, 0, tells ViewDataBinding that this binding observes no fields, so no
        // data change starts a rebind.
        super(_bindingComponent, _root, 0);
        this.imBack = imBack;
        this.imDeleteAlarm = imDeleteAlarm;
        this.rootLayout = rootLayout;
        this.nativeAds = nativeAds;
        this.noteEdt = noteEdt;
        this.rcRepeat = rcRepeat;
        this.rlNative = rlNative;
        this.seekbar = seekbar;
        this.titleTv = titleTv;
        this.tvAlarmMission = tvAlarmMission;
        this.tvConfirm = tvConfirm;
        this.tvContentAlarmMission = tvContentAlarmMission;
        this.tvContentRingtone = tvContentRingtone;
        this.tvDailyAlarm = tvDailyAlarm;
        this.tvSnooze = tvSnooze;
        this.viewDivider = viewDivider;
        this.selectTimeView = selectTimeView;
    }

}

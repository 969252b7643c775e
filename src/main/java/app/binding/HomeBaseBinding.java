/*
 * Abstract data-binding holder for the alarm home screen. The constructor takes 19 views and
 * stores each in the final field of the same name, with zero observable local fields reserved. The
 * class has no logic of its own, and the subclass decides which inflated view goes into each
 * parameter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the alarm home screen. AlarmHomeBinding passes the views in this order.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView alarmListView;
    @NonNull
    public final ConstraintLayout btnAlarmAfter;
    @NonNull
    public final ConstraintLayout btnBedTime;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView fields below, so the argument here
     * must be that subclass.
     */
    @NonNull
    public final AppCompatImageView imAddAlarm;
    @NonNull
    public final ImageView imSetting;
    @NonNull
    public final ImageView imageAlarmAfter;
    @NonNull
    public final ImageView imageBedTime;
    @NonNull
    public final ConstraintLayout lytReminder;
    @NonNull
    public final FrameLayout nativeAds;
    @NonNull
    public final RelativeLayout rlNative;
    /**
     * This is the only AppCompatTextView, and the other text fields are plain TextViews.
     */
    @NonNull
    public final AppCompatTextView tvNoAlarm;
    @NonNull
    public final TextView tvSetup;
    @NonNull
    public final TextView txtAlarmAfter;
    @NonNull
    public final TextView txtBedTime;
    @NonNull
    public final TextView txtNoActiveAlarm;
    @NonNull
    public final TextView txtNoBedTime;
    @NonNull
    public final TextView txtReminder;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTimeAlarAfter;

    /**
     * Eight TextView parameters run from tvSetup to txtTimeAlarAfter, and three ImageViews run
     * from imSetting to imageBedTime. Arguments swapped within those runs compile but bind the
     * wrong views, so match each argument by name.
     */
    public HomeBaseBinding(Object component, View root, RecyclerView alarmListView, ConstraintLayout btnAlarmAfter, ConstraintLayout btnBedTime, AppCompatImageView imAddAlarm, ImageView imSetting, ImageView imageAlarmAfter, ImageView imageBedTime, ConstraintLayout lytReminder, FrameLayout nativeAds, RelativeLayout rlNative, AppCompatTextView tvNoAlarm, TextView tvSetup, TextView txtAlarmAfter, TextView txtBedTime, TextView txtNoActiveAlarm, TextView txtNoBedTime, TextView txtReminder, TextView txtTime, TextView txtTimeAlarAfter) {
        // Zero means no observable fields are registered with the base class.
        super(component, root, 0);
        this.alarmListView = alarmListView;
        this.btnAlarmAfter = btnAlarmAfter;
        this.btnBedTime = btnBedTime;
        this.imAddAlarm = imAddAlarm;
        this.imSetting = imSetting;
        this.imageAlarmAfter = imageAlarmAfter;
        this.imageBedTime = imageBedTime;
        this.lytReminder = lytReminder;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.tvNoAlarm = tvNoAlarm;
        this.tvSetup = tvSetup;
        this.txtAlarmAfter = txtAlarmAfter;
        this.txtBedTime = txtBedTime;
        this.txtNoActiveAlarm = txtNoActiveAlarm;
        this.txtNoBedTime = txtNoBedTime;
        this.txtReminder = txtReminder;
        this.txtTime = txtTime;
        this.txtTimeAlarAfter = txtTimeAlarAfter;
    }
}

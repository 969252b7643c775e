/*
 * Holds seven views of one layout as public final fields: a custom circular progress view, a
 * FrameLayout, a RelativeLayout and four TextViews. The constructor stores each argument in the
 * field of the same name and passes zero observed fields to ViewDataBinding. The fields are set
 * once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class ProgressBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView circularProgress;
    @NonNull
    public final android.widget.FrameLayout nativeAds;
    @NonNull
    public final android.widget.RelativeLayout rlNative;
    @NonNull
    public final android.widget.TextView tvStop;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView tvEndAlarm;
    @NonNull
    public final android.widget.TextView clockTime;

    /**
     * Parameter order differs from field order: btnCancel comes first and circularProgress
     * fourth. A subclass must pass views in this list's order, not the order of the fields above.
     */
    public ProgressBaseBinding(Object _bindingComponent, View _root, android.widget.TextView btnCancel
        , android.widget.TextView clockTime
        , android.widget.FrameLayout nativeAds
        , com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView circularProgress
        , android.widget.RelativeLayout rlNative
        , android.widget.TextView tvEndAlarm
        , android.widget.TextView tvStop
    ) {
        super(_bindingComponent, _root, 0);
        // Assignment goes by name, so the order of these lines does not matter. Example: tvStop,
        // the last parameter, is assigned fourth. Because four parameters are TextViews, swapping
        // two of them still compiles.
        this.circularProgress = circularProgress;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.tvStop = tvStop;
        this.btnCancel = btnCancel;
        this.tvEndAlarm = tvEndAlarm;
        this.clockTime = clockTime;
    }

}

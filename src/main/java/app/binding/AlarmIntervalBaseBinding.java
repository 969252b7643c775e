/*
 * Keeps the snooze screen's views for AlarmIntervalBinding, which supplies them through the
 * constructor. Screen code reaches each view through these public final fields, which cannot be
 * reassigned after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the snooze screen's views, in the order AlarmIntervalBinding passes them. banner is the
 * frame that takes the banner ad.
 */
public abstract class AlarmIntervalBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout banner;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView imBack;
    @NonNull
    public final android.widget.ImageView imSwitchOnOff;
    @NonNull
    public final android.widget.TextView interval;
    /**
     * rvInterval and rvTime share the RecyclerView type, so passing them in swapped order still
     * compiles and binds each field to the other list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInterval;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;
    /**
     * Typed as a plain View, so whatever view fills this slot is accepted.
     */
    @NonNull
    public final android.view.View shimmer;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvInterval;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameters follow field declaration order. Six of them are TextViews and two are
     * ImageViews, so only their position, not their type, keeps each view in its own field.
     */
    public AlarmIntervalBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout banner
        , android.widget.TextView btnConfirm
        , android.widget.ImageView imBack
        , android.widget.ImageView imSwitchOnOff
        , android.widget.TextView interval
        , androidx.recyclerview.widget.RecyclerView rvInterval
        , androidx.recyclerview.widget.RecyclerView rvTime
        , android.view.View shimmer
        , android.widget.TextView time
        , android.widget.TextView titleTv
        , android.widget.TextView tvInterval
        , android.widget.TextView tvTime
    ) {
        // With 0 observed local fields, no observable data is tracked by this base.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.btnConfirm = btnConfirm;
        this.imBack = imBack;
        this.imSwitchOnOff = imSwitchOnOff;
        this.interval = interval;
        this.rvInterval = rvInterval;
        this.rvTime = rvTime;
        this.shimmer = shimmer;
        this.time = time;
        this.titleTv = titleTv;
        this.tvInterval = tvInterval;
        this.tvTime = tvTime;
    }
}

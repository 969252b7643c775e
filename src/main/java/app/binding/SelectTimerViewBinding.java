/*
 * Abstract data-binding base for the timer picker: it fixes typed fields for the root layout,
 * three scrolling lists and six text views. View lookup and rebind bookkeeping are left to the
 * subclass. inflate goes through DataBindingUtil, which picks the concrete binding for the layout
 * and returns it typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Holds the hour, minute and second pickers of the timer view, in the order SelectTimerViewBindingImpl
 * passes them.
 */
public abstract class SelectTimerViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView hourRecyclerView;
    @NonNull
    public final RecyclerView minuteRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView tvEstimateTime;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView tvMinutes;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final TextView tvTwoDot1;
    @NonNull
    public final TextView tvTwoDot2;

    /**
     * Arguments are stored by position, so a subclass must pass the three lists and six texts in
     * exactly this parameter order.
     */
    public SelectTimerViewBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView hourRecyclerView, RecyclerView minuteRecyclerView, RecyclerView secondRecyclerView, TextView tvEstimateTime, TextView tvHours, TextView tvMinutes, TextView tvSeconds, TextView tvTwoDot1, TextView tvTwoDot2) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.hourRecyclerView = hourRecyclerView;
        this.minuteRecyclerView = minuteRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tvEstimateTime = tvEstimateTime;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvTwoDot1 = tvTwoDot1;
        this.tvTwoDot2 = tvTwoDot2;
    }

    @NonNull
    public static SelectTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the result is the binding,
        // not the view.
        return DataBindingUtil.inflate(inflater, R.layout.custom_view_select_timer, root, attachToRoot);
    }
}

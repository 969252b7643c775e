/*
 * Keeps the memorize mission screen's views for a subclass, and offers inflate to create the
 * binding straight from the mission layout. Screen code then reaches each view through the public
 * final fields, which cannot be reassigned after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Holds the memorize mission's views, in the order MemoryGameBinding passes them.
 */
public abstract class ActivityMemorizeAlarmBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final FrameLayout layoutStart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView timeCountdown;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvCorrect;

    public ActivityMemorizeAlarmBinding(Object bindingComponent, View root, TextView btnStart, ImageView imBack, FrameLayout layoutStart, RecyclerView recyclerView, TextView textView, TextView timeCountdown, TextView titleTv, TextView tvCorrect) {
        // With zero observed local fields no observable value is tracked, so nothing in this class
        // schedules a rebind.
        super(bindingComponent, root, 0);
        this.btnStart = btnStart;
        this.imBack = imBack;
        this.layoutStart = layoutStart;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.timeCountdown = timeCountdown;
        this.titleTv = titleTv;
        this.tvCorrect = tvCorrect;
    }

    @NonNull
    public static ActivityMemorizeAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class registered for this layout. When
        // attachToRoot is true the new view is added to root; when it is false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_memorize_alarm_mission, root, attachToRoot);
    }
}

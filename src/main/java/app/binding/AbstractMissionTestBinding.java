/*
 * Holds the mission list screen's views for a data-binding subclass, which passes each view to the
 * constructor. The class finds no views itself and binds no expressions.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps seven views of the mission list screen.
 */
public abstract class AbstractMissionTestBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final TextView btnTest;
    @NonNull
    public final FrameLayout btnTestLayout;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final RecyclerView alarmMissionList;
    /**
     * Typed as a plain View, so a view of any type is accepted in this slot.
     */
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView titleTv;

    /**
     * The order is banner, test button, test layout, back image, mission list, shimmer, title.
     */
    public AbstractMissionTestBinding(Object component, View view, FrameLayout banner, TextView btnTest, FrameLayout btnTestLayout, ImageView imBack, RecyclerView alarmMissionList, View shimmer, TextView titleTv) {
        // The 0 tells ViewDataBinding to observe no local fields, so no observable data triggers a
        // rebind through this class.
        super(component, view, 0);
        this.banner = banner;
        this.btnTest = btnTest;
        this.btnTestLayout = btnTestLayout;
        this.imBack = imBack;
        this.alarmMissionList = alarmMissionList;
        this.shimmer = shimmer;
        this.titleTv = titleTv;
    }
}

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
public abstract class AbstractAlarmListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout testLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView alarmMissionList;
    @NonNull
    public final View shimmerView;
    @NonNull
    public final TextView testButton;

    /**
     * The order is container, title, test layout, back image, mission list, shimmer, test button.
     * The two FrameLayouts and two TextViews share types, so swapped arguments still compile.
     */
    public AbstractAlarmListBinding(Object component, View view, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2, ImageView imageView, RecyclerView recyclerView, View view2, TextView textView2) {
        super(view, 0, component);
        this.containerLayout = frameLayout;
        this.titleText = textView;
        this.testLayout = frameLayout2;
        this.backImage = imageView;
        this.alarmMissionList = recyclerView;
        this.shimmerView = view2;
        this.testButton = textView2;
    }
}

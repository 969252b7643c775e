package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps six views of the reminder list screen. shimmerView is typed as a plain View.
 */
public abstract class AbstractReminderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView reminderList;
    @NonNull
    public final ConstraintLayout addReminderLayout;
    @NonNull
    public final View shimmerView;
    @NonNull
    public final TextView nameText;

    /**
     * Subclasses pass back layout, back button, list, add-reminder layout, shimmer view and name
     * text, in that order.
     */
    public AbstractReminderBinding(Object component, View view, FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView, ConstraintLayout constraintLayout, View view2, TextView textView) {
        super(component, view, 0);
        this.banner = frameLayout;
        this.backButton = imageView;
        this.reminderList = recyclerView;
        this.addReminderLayout = constraintLayout;
        this.shimmerView = view2;
        this.nameText = textView;
    }
}

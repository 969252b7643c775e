/*
 * Base binding for a screen with a banner frame, a back button, a RecyclerView list, an
 * add-reminder layout, a shimmer placeholder and a name label. A subclass maps its layout's views
 * and passes all six in; each field is final and annotated non-null, so the subclass must supply
 * every one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractReminderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView reminderList;
    @NonNull
    public final ConstraintLayout addReminderLayout;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    @NonNull
    public final View shimmerView;
    @NonNull
    public final TextView nameText;

    public AbstractReminderBinding(Object component, View view, FrameLayout banner, ImageView backButton, RecyclerView reminderList, ConstraintLayout addReminderLayout, View shimmerView, TextView nameText) {
        // Zero local fields: nothing on this binding is observed for changes.
        super(component, view, 0);
        this.banner = banner;
        this.backButton = backButton;
        this.reminderList = reminderList;
        this.addReminderLayout = addReminderLayout;
        this.shimmerView = shimmerView;
        this.nameText = nameText;
    }
}

/*
 * Holder implementing ViewBinding for a reminder row. The constructor stores a ConstraintLayout
 * root and four child views, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_reminder. ReminderAdapter finds the four views and passes them here.
 */
public final class ItemReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTime;

    /**
     * There is no bind method and no lookup or null check here, so callers must pass views taken
     * from the same inflated row.
     */
    public ItemReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore, @NonNull ImageView ivAdd, @NonNull TextView txtName, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.ivAdd = ivAdd;
        this.txtName = txtName;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the View return type of ViewBinding to ConstraintLayout.
        return rootView;
    }
}

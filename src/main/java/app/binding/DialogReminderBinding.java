/*
 * View binding for a dialog layout whose root is a ConstraintLayout holding one RecyclerView. bind
 * resolves the list by id and wraps both views, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class DialogReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * getRoot returns the ConstraintLayout passed in.
     */
    public DialogReminderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    /**
     * Binds an inflated dialog_reminder; throws when its list is missing.
     */
    @NonNull
    public static DialogReminderBinding bind(@NonNull View rootView) {
        // Searches only the root's descendants, not the root itself.
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
        if (recyclerview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerview)));
        }
        // The cast expects the inflated root to be a ConstraintLayout, and any other root type
        // throws ClassCastException.
        return new DialogReminderBinding((ConstraintLayout) rootView, recyclerview);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

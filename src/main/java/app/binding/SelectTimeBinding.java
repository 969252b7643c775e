/*
 * Binds the dialog_time_settings layout to typed fields with plain view binding rather than data
 * binding. inflate creates the layout and hands its root to bind. bind looks up the cancel button,
 * the save button and the SelectTimeView in that order, and builds the binding only when all three
 * exist. getRoot returns the root stored by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class SelectTimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final SelectTimeView selectTime;
    @NonNull
    public final TextView btnCancel;

    public SelectTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull SelectTimeView selectTime) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.selectTime = selectTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply layout parameters. The view is added by
        // hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_time_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if a required child is missing, even when the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Finds the views of dialog_time_settings; throws naming the first one missing.
     */
    @NonNull
    public static SelectTimeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it names the first view that
        // was not found; later views are not checked.
        int id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.selectTime;
                SelectTimeView selectTime = ViewBindings.findChildViewById(rootView, id);
                if (selectTime != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new SelectTimeBinding((ConstraintLayout) rootView, btnCancel, btnSave, selectTime);
                }
            }
        }
        // For example, if btnCancel is found but btnSave is not, id holds R.id.btnSave here and
        // the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

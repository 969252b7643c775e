/*
 * Wraps an inflated list-row layout in a holder with direct references to its root and two text
 * views, so callers skip repeated lookups. inflate builds the view tree with no parent and passes
 * it to bind. bind looks up each child by id and either builds the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * View binding of item_several_times: a row with its position and its time.
 */
public final class ItemSeveralTimesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtPosition;
    @NonNull
    public final TextView txtTime;

    public ItemSeveralTimesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPosition, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.txtPosition = txtPosition;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeveralTimesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no parent params until a caller adds
        // it to a container.
        return bind(inflater.inflate(R.layout.item_several_times, null, false));
    }

    /**
     * Finds the row's views; throws naming the first one missing.
     */
    @NonNull
    public static ItemSeveralTimesBinding bind(@NonNull View rootView) {
        int id = R.id.txtPosition;
        TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
        if (txtPosition != null) {
            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ItemSeveralTimesBinding((ConstraintLayout) rootView, txtPosition, txtTime);
            }
        }
        // id still holds the id of the lookup that failed, so a missing txtTime, for example, puts
        // its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

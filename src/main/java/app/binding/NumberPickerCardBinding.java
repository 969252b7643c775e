/*
 * View binding, without data binding, for the dialog_pick_number layout: a CardView root holding a
 * title, a NumberPicker and cancel and save buttons. inflate() builds the layout and passes it to
 * bind(), which looks each child up by id and builds the binding only when all four are found.
 * There is no dirty state; the fields are fixed once the constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;

import com.shawnlin.numberpicker.NumberPicker;

public final class NumberPickerCardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final TextView tvTitle;

    public NumberPickerCardBinding(@NonNull CardView rootCard, @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull NumberPicker numberPicker, @NonNull TextView tvTitle) {
        this.rootCard = rootCard;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.numberPicker = numberPicker;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the CardView that bind() cast from the view it was given.
        return this.rootCard;
    }

    @NonNull
    public static NumberPickerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the layout params; the view
        // is added by hand below only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pick_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root is the view that bind() searches and casts.
        return bind(root);
    }

    /**
     * Finds the views of dialog_pick_number; throws naming the first one missing.
     */
    @NonNull
    public static NumberPickerCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the code falls
        // through to the throw still holding that id; for example, a missing btnSave leaves id at
        // R.id.btnSave.
        int id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.numberPicker;
                NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
                if (numberPicker != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // rootView is cast to CardView, which throws ClassCastException if the
                        // layout's root is another type.
                        return new NumberPickerCardBinding((CardView) rootView, btnCancel, btnSave, numberPicker, tvTitle);
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

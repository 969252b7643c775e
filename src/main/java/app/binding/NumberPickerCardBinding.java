package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * A plain view holder rather than a ViewDataBinding. It keeps the given views and has no dirty
 * flags.
 */
public final class NumberPickerCardBinding implements z1.a_2 {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final TextView confirmText;

    public NumberPickerCardBinding(@NonNull CardView card, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull NumberPicker numberPicker, @NonNull TextView confirmText) {
        this.rootCard = card;
        this.titleText = titleText;
        this.contentText = contentText;
        this.numberPicker = numberPicker;
        this.confirmText = confirmText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The CardView passed to the constructor is the root handed back to callers.
        return this.rootCard;
    }
}

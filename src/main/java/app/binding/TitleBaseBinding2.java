package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding one title TextView, set once through the constructor.
 */
public abstract class TitleBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TitleBaseBinding2(Object bindingComponent, View root, TextView titleText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
    }
}

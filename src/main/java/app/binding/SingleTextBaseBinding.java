package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one TextView. It declares no observable local fields.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    @NonNull
    public final TextView label;

    public SingleTextBaseBinding(final Object bindingComponent, final View root, final TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}

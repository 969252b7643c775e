/*
 * Holds two TextViews, lapCount and tvLap, which a subclass supplies once; the 0 passed up tells
 * ViewDataBinding there are no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView lapCount;
    @NonNull
    public final TextView tvLap;

    public DualTextBaseBinding(Object bindingComponent, View root, TextView lapCount, TextView tvLap) {
        super(bindingComponent, root, 0);
        this.lapCount = lapCount;
        this.tvLap = tvLap;
    }
}

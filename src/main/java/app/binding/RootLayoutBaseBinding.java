/*
 * Stores the ConstraintLayout a subclass passes in as rootLayout, set once; the separate rootView
 * argument goes to ViewDataBinding with no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBaseBinding(Object bindingComponent, View rootView, ConstraintLayout rootLayout) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
    }
}

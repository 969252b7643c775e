/*
 * Base binding exposing one TextView, minsText, which a subclass resolves from its layout and sets
 * once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMinsBinding extends ViewDataBinding {

    @NonNull
    public final TextView minsText;

    public AbstractMinsBinding(Object component, View view, TextView minsText) {
        super(component, view, 0);
        this.minsText = minsText;
    }
}

/*
 * Base binding with no view fields; a subclass passes only the component and its root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(Object component, View view) {
        super(component, view, 0);
    }
}

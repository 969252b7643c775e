/*
 * Holds one text view for a layout bound without observable fields; a subclass supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    public SingleTextBinding(Object obj, View view, TextView text) {
        super(obj, view, 0);
        this.text = text;
    }
}

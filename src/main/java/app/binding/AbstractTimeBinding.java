/*
 * Base binding exposing one TextView, timeText, set once from the subclass constructor; the 0
 * passed to ViewDataBinding means it has no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;

    public AbstractTimeBinding(Object component, View view, TextView timeText) {
        super(component, view, 0);
        this.timeText = timeText;
    }
}

/*
 * Base for data-binding classes of a dialog layout with a title, body text and two buttons. A
 * subclass finds the four TextViews in its own layout and passes them in, and the fields never
 * change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    public AbstractDialogButtonsBinding(Object component, View view, TextView confirmButton, TextView cancelButton, TextView contentText, TextView titleText) {
        // The 0 is the local field count: no observable fields are tracked for this binding.
        super(component, view, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}

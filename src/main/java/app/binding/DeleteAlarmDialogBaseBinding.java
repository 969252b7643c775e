/*
 * Holds the four text views of a delete-alarm confirmation dialog (title, message, cancel and
 * delete) as final fields, set once by a subclass constructor from views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteAlarmDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView deleteText;

    public DeleteAlarmDialogBaseBinding(final Object bindingComponent, final View root, final TextView titleText, final TextView contentText, final TextView cancelText, final TextView deleteText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent,
                root, 0);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }
}

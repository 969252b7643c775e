/*
 * Keeps the icon and text views of a row with one image and one label as final fields for
 * subclasses, and tells ViewDataBinding that there are no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    public ImageTextRowBaseBinding(final Object bindingComponent, final View root, final ImageView iconView, final TextView textView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}

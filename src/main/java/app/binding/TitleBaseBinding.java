/*
 * Holds one TextView as a public final field set by the constructor, and gives ViewDataBinding
 * zero observed fields. defaultValue is a public constant equal to 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class TitleBaseBinding extends ViewDataBinding  {

    public static final int defaultValue = 0;
    // views
    @NonNull
    public final android.widget.TextView titleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}

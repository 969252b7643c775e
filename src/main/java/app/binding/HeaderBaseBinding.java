/*
 * Holds a single TextView as a public final field, set once by the constructor, and tells
 * ViewDataBinding there are no observed fields. defaultValue is a public constant equal to 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class HeaderBaseBinding extends ViewDataBinding  {

    public static final int defaultValue = 0;
    // views
    @NonNull
    public final android.widget.TextView titleText;

    public HeaderBaseBinding(Object _bindingComponent, View _root, android.widget.TextView titleText
    ){
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}

/*
 * Holds three views as public final fields, two TextViews and an ImageView, set once by the
 * constructor. The constructor passes zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class CarouselItemBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView carouselImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Positional: contentText and titleText are both TextViews, so passing them swapped still
     * compiles but exchanges the two fields.
     */
    public CarouselItemBaseBinding(Object _bindingComponent, View _root, android.widget.TextView contentText
        , android.widget.ImageView carouselImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
        this.carouselImage = carouselImage;
        this.titleText = titleText;
    }

}

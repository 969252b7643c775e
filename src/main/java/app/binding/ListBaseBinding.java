package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with two images and a list. Subclasses pass them as leftImage, rightImage,
 * listView, and each is set once.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView listView;

    public ListBaseBinding(Object bindingComponent, View root, ImageView leftImage, ImageView rightImage, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.listView = listView;
    }
}

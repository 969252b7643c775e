package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with two images and a list. Subclasses pass them as btnBack, btnSave,
 * lstIcon, and each is set once.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSave;

    @NonNull
    public final RecyclerView lstIcon;

    public ListBaseBinding(Object bindingComponent, View root, ImageView btnBack, ImageView btnSave, RecyclerView lstIcon) {
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.lstIcon = lstIcon;
    }
}

/*
 * Binds a LinearLayout root holding one AppCompatImageView onto a base binding with no view
 * fields. The image is cast from slot 1 but held only in a local variable, so the binding exposes
 * no field for it. The only state is the dirty flag, which invalidateAll() sets to 1 and
 * executeBindings() resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class ImageOnlyBinding extends AbstractEmptyBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 leaves hasPendingBindings() true from the moment the object is created.
     */
    public long dirtyFlags = -1;

    public ImageOnlyBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root at 0 and image_iv at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ImageOnlyBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // The cast throws ClassCastException if slot 1 holds a view that is not an
        // AppCompatImageView.
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called with the lock released, after the flag is already 1.
        requestRebind();
    }

    static {
        // Slot 0, the root, has no id entry here; only the image is looked up by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_iv, 1);
    }
}

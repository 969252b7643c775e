/*
 * Binds a memory item layout. mapBindings fills two slots, slot 1 (R.id.item_memory) is cast to
 * ImageView for ImageBaseBinding, the slot-0 ConstraintLayout's tag is cleared, and the root is
 * tagged with this binding. invalidateAll then sets dirtyFlags to 1 and requests a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports true while it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class MemoryItemBinding extends ImageBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.item_memory, 1);
    }

    public MemoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 and the single mapped slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, MemoryItemBinding.viewIndexMap));
    }

    // bindings holds the layout's views at the indices given by viewIndexMap
    private MemoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view other than an ImageView at R.id.item_memory makes this cast throw
        // ClassCastException.
        super(bindingComponent, root,
                (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no bound expressions, so only the dirty flags are reset.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


}

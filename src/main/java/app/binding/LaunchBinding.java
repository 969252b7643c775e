/*
 * Binds the launch layout. mapBindings fills four slots, slot 3 is cast to TextView for
 * TitleBaseBinding, slot 0's ConstraintLayout tag is cleared, and the root is tagged before
 * invalidateAll leaves a rebind pending. dirtyFlags, guarded by the instance monitor, goes to 1
 * there and back to 0 in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class LaunchBinding extends TitleBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // R.id.title maps to 3, the one slot the constructor hands to the base class.
        viewIndexMap.put(R.id.imgLaunch, 1);
        viewIndexMap.put(R.id.animationView, 2);
        viewIndexMap.put(R.id.title, 3);
    }

    public LaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover index 0 plus the mapped indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, LaunchBinding.viewIndexMap));
    }

    // bindings holds the layout's views at the indices given by viewIndexMap
    private LaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil retrieve this binding from root.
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

/*
 * Binds the bottom-navigation frame layout onto FrameBaseBinding, which receives only the content
 * frame from slot 1. The public constructor lets mapBindings gather four slots. The private
 * constructor casts them, clears the root's tag, stores itself on the root and marks itself dirty.
 * After that, the rebind cycle only sets, tests and clears bottomNavDirtyFlags under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavFrameBinding extends FrameBaseBinding {
    @Nullable
    public static final SparseIntArray bottomNavViewIds;

    public long bottomNavDirtyFlags = -1;

    static {
        bottomNavViewIds = new SparseIntArray();
        bottomNavViewIds.put(R.id.frame_layout, 1);
        bottomNavViewIds.put(R.id.bg_nav, 2);
        bottomNavViewIds.put(R.id.bottomNav, 3);
    }
    
    public BottomNavFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 covers index 0 for the CoordinatorLayout root plus the three ids in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, bottomNavViewIds));
    }

    private BottomNavFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        super(bindingComponent, root, ((FrameLayout) bindingViews[1]));
        // Views without a field in the base binding
        LinearLayout navBackground = (LinearLayout) bindingViews[2];
        // Slots 2 and 3 are cast only into locals, so a wrong widget type at those ids still fails
        // during construction.
        BottomNavigationView bottomNav = (BottomNavigationView) bindingViews[3];
        ((CoordinatorLayout) bindingViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                bottomNavDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (bottomNavDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            bottomNavDirtyFlags = 0;
        }
    }
}

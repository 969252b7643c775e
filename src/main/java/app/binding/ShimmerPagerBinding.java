/*
 * Builds a main-screen binding with a banner container, a shimmer view, a ViewPager2 and a bottom
 * navigation bar. mapBindings puts the root in slot 0 and fills slot 1 without an id entry, and
 * viewIds sends the other three ids to slots 2 to 4. The constructor passes those four slots to
 * MainNavBaseBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ShimmerPagerBinding extends MainNavBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.shimmer, 2);
        viewIds.put(R.id.viewPager, 3);
        viewIds.put(R.id.bottomNav, 4);
    }

    public long dirtyFlags;

    public ShimmerPagerBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ShimmerPagerBinding.viewIds);
        // Slot 1 has no id in viewIds and is passed first as the FrameLayout. The shimmer in slot
        // 2 is passed as a plain View, so no narrower type is checked for it.
        super(component, view,
                (FrameLayout) bindings[1],
                (BottomNavigationView) bindings[4], (View) bindings[2], (ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the binding tag on the parent's banner view before the root's tag is cleared.
        this.banner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

}

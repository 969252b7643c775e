/*
 * Fills the fields of AlarmRingBinding from the ring layout's view tree and tracks whether a
 * rebind is pending. The constructor maps the tree into numbered slots and hands the slots to the
 * base class. It then checks the included native ad view, registers itself on the root and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the same lock. Because no variables are bound, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class AlarmRingBindingImpl extends AlarmRingBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slots 0 to 2 have no entry
     * here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_alarm, 3);
        viewsWithIds.put(R.id.tv_wake_up, 4);
        viewsWithIds.put(R.id.imWakeUp, 5);
        viewsWithIds.put(R.id.imRing, 6);
        viewsWithIds.put(R.id.btn_stop, 7);
        viewsWithIds.put(R.id.btn_wait, 8);
        viewsWithIds.put(R.id.layout_ads, 9);
        viewsWithIds.put(R.id.rl_native, 10);
    }

    public AlarmRingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: 0 is the root, 1 the frame container, 2 the native ad view and 3 to 10 the
        // ids above. For example, R.id.btn_stop is put at 7, so bindings[7] becomes btnStop.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds);
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5], (ConstraintLayout) bindings[9], (FrameLayout) bindings[1], (RelativeLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[4]);
        // Any nonzero value counts as pending; invalidateAll replaces this with 1 at the end of
        // the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // checks the included native ad layout when it is present
        Object nativeAdView = bindings[2];
        // Slot 2 may be null, and only a view that was found gets checked. A missing child makes
        // bind throw before this binding is stored on the root.
        if (nativeAdView != null) {
            NativeAdViewBinder.bind((View) nativeAdView);
        }
        // Clears the frame container's tag once mapBindings has placed it in slot 1.
        this.frameContainer.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Maps the ringtone screen into ten slots and hands them to RingtoneBinding. It runs the native ad
 * check on the included ad view when that view is present, then registers itself on the root.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under one lock; since
 * nothing is bound, a rebind only clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class RingtoneBindingImpl extends RingtoneBinding {
    /**
     * Maps ids to slots 3 to 9. Slot 0 (the root), slot 1 (the frame container) and slot 2 (the
     * native ad view) have no entries.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public RingtoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, R.id.rv_ringtone is put at 6, so bindings[6] becomes rvRingtone;
        // frameContainer comes from slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds);
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[8], (FrameLayout) bindings[1], (RelativeLayout) bindings[9], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // checks the included native ad layout when it is present
        Object nativeAdView = bindings[2];
        // If a required child of the ad view is missing, bind throws and the constructor stops
        // before the binding is stored on the root.
        if (nativeAdView != null) {
            NativeAdViewBinder.bind((View) nativeAdView);
        }
        // Clears the frame container's tag once mapping has placed it in slot 1.
        this.frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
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
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imBack, 3);
        viewsWithIds.put(R.id.titleTv, 4);
        viewsWithIds.put(R.id.imDone, 5);
        viewsWithIds.put(R.id.rv_ringtone, 6);
        viewsWithIds.put(R.id.tvNoRingtone, 7);
        viewsWithIds.put(R.id.layout_ads, 8);
        viewsWithIds.put(R.id.rl_native, 9);
    }

}

/*
 * Maps the shake screen into seven slots, checks the type of the one view without a field and
 * passes the other five to ShakeBinding. It then clears the root tag, registers itself on the root
 * and marks a rebind pending. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under one lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class ShakeBindingImpl extends ShakeBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 3 has no field in ShakeBinding.
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        viewsWithIds.put(R.id.imBack, 1);
        viewsWithIds.put(R.id.titleTv, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.textView2, 4);
        viewsWithIds.put(R.id.tvNumberShake, 5);
        viewsWithIds.put(R.id.tvShakeRemain, 6);
    }

    public ShakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root at 0 and the six ids of the static map at 1 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds);
        // the image view has no field but its type is still checked
        ImageView imageView = (ImageView) bindings[3];
        // Order follows the base constructor: imBack from slot 1, textView2 from 4, titleTv from
        // 2, tvNumberShake from 5 and tvShakeRemain from 6.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings later only resets it to 0.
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

/*
 * Binds a ConstraintLayout-rooted layout holding one minutes TextView onto AbstractMinsBinding.
 * The public constructor maps the tree into two slots, and the private one passes slot 1 to the
 * base, clears the root's tag and registers the binding on the view. invalidateAll() sets the flag
 * to 1 and schedules a rebind, and executeBindings() only resets the flag to 0 because no
 * variables are bound.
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

public final class MinsBinding extends AbstractMinsBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports dirty before any executeBindings() call.
     */
    public long dirtyFlags = -1;

    public MinsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root at 0, found without a viewIds entry, and tv_mins at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private MinsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 must be a TextView or this cast throws ClassCastException.
        super(component, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Called last, so the base field and the view tag exist before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings amounts to marking them clean.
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
        // Runs after the lock is released; the flag is already 1 by then.
        requestRebind();
    }

    static {
        // Only slot 1 is looked up by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_mins, 1);
    }
}

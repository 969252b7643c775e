/*
 * Binds a ConstraintLayout-rooted layout with an everyday label and a time label onto
 * AbstractEverydayTimeBinding. The public constructor maps the views into three slots; the private
 * one casts slots 1 and 2 into the base fields and registers the binding on the root. With no
 * bound variables, the dirty flag is the only state: 1 after invalidateAll() and 0 after
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class DayTimeBinding extends AbstractEverydayTimeBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public DayTimeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: 0 is the root, 1 is everydayTxt and 2 is timeTxt.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private DayTimeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, after the view tag is set, so requestRebind() runs on a fully built binding.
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
        // The flag is written inside the lock but requestRebind() runs outside it, so the lock is
        // not held while the rebind is scheduled.
        requestRebind();
    }

    static {
        // Only slots 1 and 2 are looked up by view id; slot 0, the root, has no entry.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.everydayTxt, 1);
        viewIds.put(R.id.timeTxt, 2);
    }
}

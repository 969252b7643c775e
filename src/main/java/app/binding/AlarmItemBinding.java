/*
 * Turns an inflated alarm row into a binding in four steps: it resolves views by id into a slot
 * array, hands them to the base class, registers itself on the root view and marks itself dirty.
 * Its three overrides share dirtyFlags under the object's lock. invalidateAll sets the flags to 1
 * and requests a rebind, hasPendingBindings reports any non-zero value, and executeBindings resets
 * the flags to 0 without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Binds one alarm row (item_alarm_view). Slot 0 is the root, slot 1 the root of the included
 * weekday layout, which gets its own WeekdaysBindingImpl.
 */
public final class AlarmItemBinding extends AlarmItemBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0, the root, has
     * no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dateSelectView, 1);
        viewIds.put(R.id.btnRemove, 2);
        viewIds.put(R.id.everydayTxt, 3);
        viewIds.put(R.id.switchTime, 4);
        viewIds.put(R.id.timeTxt, 5);
        viewIds.put(R.id.titleTxt, 6);
    }

    public long dirtyFlags;

    public AlarmItemBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // Seven slots cover indexes 0..6.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, AlarmItemBinding.viewIds);
        super(component, view,
                (ImageView) bindings[2],
                new WeekdaysBindingImpl(component, (View) bindings[1]),
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        // Starts with every bit set, so the binding reads as pending until invalidateAll below
        // replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Trace: construction leaves the flags at 1, so hasPendingBindings is true. After this
            // line runs they are 0, and it reports false.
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
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        this.requestRebind();
    }
}

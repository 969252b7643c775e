/*
 * Maps the weekdays layout into fifteen slots and hands the fourteen day views to WeekdaysBinding.
 * It then clears the root tag, registers itself on the root and marks a rebind pending.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under one lock;
 * executeBindings just clears the flag, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class WeekdaysBindingImpl extends WeekdaysBinding {

    /**
     * Slots run in calendar order from Sunday: each day's label takes an odd slot and its selector
     * the next even one, so Sunday uses 1 and 2 and Saturday uses 13 and 14.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public WeekdaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots: the root at 0 plus the fourteen ids of the static map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewsWithIds);
        // Arguments follow the base constructor's alphabetical order, not the slots' calendar
        // order. For example, friday comes from slot 11, fridaySelect from 12, monday from 3 and
        // sunday from 1. Swapping two slot numbers would still compile and pass the casts.
        super(bindingComponent, view, (AppCompatTextView) bindings[11], (LinearLayout) bindings[12], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[13], (LinearLayout) bindings[14], (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[9], (LinearLayout) bindings[10], (AppCompatTextView) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[7], (LinearLayout) bindings[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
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

    static {
        // Built when the class is initialized, before any constructor call, even though it is
        // declared after the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sunday, 1);
        viewsWithIds.put(R.id.sunday_select, 2);
        viewsWithIds.put(R.id.monday, 3);
        viewsWithIds.put(R.id.monday_select, 4);
        viewsWithIds.put(R.id.tuesday, 5);
        viewsWithIds.put(R.id.tuesday_select, 6);
        viewsWithIds.put(R.id.wednesday, 7);
        viewsWithIds.put(R.id.wednesday_select, 8);
        viewsWithIds.put(R.id.thursday, 9);
        viewsWithIds.put(R.id.thursday_select, 10);
        viewsWithIds.put(R.id.friday, 11);
        viewsWithIds.put(R.id.friday_select, 12);
        viewsWithIds.put(R.id.saturday, 13);
        viewsWithIds.put(R.id.saturday_select, 14);
    }
}

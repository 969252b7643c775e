/*
 * Binds a layout of up to 15 slots. mapBindings fills slots 2 to 14 by id from viewIds, and slots
 * 0 and 1 are placed without an id entry. The constructor passes twelve slots to the base by
 * position, clears two tags, and registers itself on the root before calling invalidateAll.
 * dirtyFlags, guarded by the instance lock, links the three overrides: invalidateAll sets it to 1,
 * executeBindings sets it to 0, and hasPendingBindings tests it for nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final  class AlarmIntervalBinding extends AlarmIntervalBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Thirteen ids map one to one onto slots 2 to 14, so each slot holds at most one view.
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.shimmer, 2);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imBack, 3);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imSwitchOnOff, 4);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.titleTv, 5);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tvInterval, 6);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.interval_layout, 7);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.interval, 8);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rvInterval, 9);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tvTime, 10);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.time_layout, 11);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.time, 12);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rvTime, 13);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.btn_confirm, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public AlarmIntervalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 15 is the array length, for slots 0 to 14. A slot with no matching view stays null, and
        // its cast below passes the null on.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15
                , null, viewIds);
        // views mapped by the layout that the base binding keeps no field for
        android.widget.LinearLayout intervalLayout = (android.widget.LinearLayout) bindings[7];
        android.widget.LinearLayout timeLayout = (android.widget.LinearLayout) bindings[11];
        // Arguments go by position. Six are TextViews and two are RecyclerViews, so swapping slots
        // 9 and 13, for example, still compiles but gives each field the other list.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                );
        this.banner.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        // Last step, so every field is assigned before dirtyFlags is set and requestRebind() is called.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        // Shares the instance lock with hasPendingBindings and invalidateAll, so the 64-bit flag
        // is never read half written.
        synchronized (this) {
                dirtyFlags = 0;
                return;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        // Returns true right after construction, because invalidateAll has left the flag at 1.
        // Returns false only after executeBindings has reset it to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        // The lock covers only the write; the next call is made after it is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, so the lock is not held while requestRebind() runs.
        requestRebind();
    }

}

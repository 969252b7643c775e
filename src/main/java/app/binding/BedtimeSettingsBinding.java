/*
 * Binds a layout of up to eight slots. viewIds keys slots 2 to 7, and slots 0 and 1 are placed
 * without an id entry. The constructor passes seven slots to the base by position, clears the tags
 * on slots 0 and 1, registers itself on the root and calls invalidateAll. dirtyFlags, guarded by
 * the instance lock, is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final  class BedtimeSettingsBinding extends BedtimeSettingsBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Six ids on six distinct slots, 2 to 7.
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.shimmer, 2);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.btnBack, 3);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtBedtimeSettings, 4);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtTime, 5);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.lstWeek, 6);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.alarmListView, 7);
    }

    /**
     * Every bit is set at creation, so the binding reads as dirty before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public BedtimeSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 8 is the array length, covering slots 0 to 7. A slot whose view is absent stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, viewIds);
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        // Slot 1 was placed by tag, so its tag is cleared here. This throws NullPointerException
        // if that slot was null.
        this.adFrame.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        // Last step, so all fields and tags are settled before the flag is set and a rebind is
        // requested.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        // Holding the lock keeps this 64-bit write whole with respect to the other two methods.
        synchronized (this) {
                dirtyFlags = 0;
                return;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after the constructor the flag is 1, so this returns true; after
            // executeBindings it is 0, so this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so the lock is not held during the request.
        requestRebind();
    }



}

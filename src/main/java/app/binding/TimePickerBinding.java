/*
 * Binds the time picker layout onto TimePickerBaseBinding. Slot 0, the ConstraintLayout root, is
 * itself a base field (rootLayout), and the five ids fill slots 1 to 5. The constructor clears the
 * root's tag, stores the binding on the root and calls invalidateAll. executeBindings later only
 * clears timePickerDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class TimePickerBinding extends TimePickerBaseBinding {
    @Nullable
    public static final SparseIntArray timePickerViewIds;

    public long timePickerDirtyFlags = -1;

    static {
        timePickerViewIds = new SparseIntArray();
        timePickerViewIds.put(R.id.tv_estimate_time, 1);
        timePickerViewIds.put(R.id.tv_two_dot, 2);
        timePickerViewIds.put(R.id.rvHour, 3);
        timePickerViewIds.put(R.id.rvMinute, 4);
        timePickerViewIds.put(R.id.tvJustOnly, 5);
    }
    
    public TimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, timePickerViewIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Follows the base order: root from slot 0, the hour list from slot 3, the minute list
        // from slot 4, then the text views from slots 1, 5 and 2.
        super(bindingComponent, root, ((ConstraintLayout) bindingViews[0])
        
            , ((RecyclerView) bindingViews[3])
        
            , ((RecyclerView) bindingViews[4])
        
            , ((TextView) bindingViews[1])
        
            , ((TextView) bindingViews[5])
        
            , ((TextView) bindingViews[2])
        
            );
        // rootLayout is the slot-0 root, so this clears its plain tag; the binding is stored on
        // the next line under a separate keyed tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                timePickerDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (timePickerDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            timePickerDirtyFlags = 0;
        }
    }
}

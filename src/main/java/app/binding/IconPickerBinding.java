/*
 * Binds the icon picker layout, with a back button, a save button and an icon list, onto
 * ListBaseBinding. mapBindings fills four slots: the root at 0 and the three ids at 1 to 3. The
 * private constructor forwards slots 1 to 3 in that order, clears the root's tag, stores the
 * binding on the root and calls invalidateAll. The rebind that follows only zeroes
 * iconPickerDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class IconPickerBinding extends ListBaseBinding {
    @Nullable
    public static final SparseIntArray iconPickerViewIds;

    public long iconPickerDirtyFlags = -1;

    static {
        iconPickerViewIds = new SparseIntArray();
        iconPickerViewIds.put(R.id.btnBack, 1);
        iconPickerViewIds.put(R.id.btnSave, 2);
        iconPickerViewIds.put(R.id.lstIcon, 3);
    }
    
    public IconPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, iconPickerViewIds));
    }

    private IconPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Both buttons are ImageViews, so swapping slots 1 and 2 would still pass the casts but
        // would wire the base fields to the wrong buttons.
        super(bindingComponent, root, ((ImageView) bindingViews[1])
        
            , ((ImageView) bindingViews[2])
        
            , ((RecyclerView) bindingViews[3])
        
        );
        ((ConstraintLayout) bindingViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                iconPickerDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (iconPickerDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            iconPickerDirtyFlags = 0;
        }
    }
}

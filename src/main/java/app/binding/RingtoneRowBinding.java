/*
 * mapBindings collects three slots: the root at 0, the title at 1 and the select icon at 2. The
 * private constructor passes the icon and then the title to the base class. It then clears the
 * root's tag, stores itself on the root and schedules its first rebind. The pending state is a
 * single long guarded by the instance lock.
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

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Binds a ringtone row: the select icon and the ringtone title.
 */
public final class RingtoneRowBinding extends ImageTextRowBaseBinding {
    @Nullable
    public static final SparseIntArray ringtoneViewIds;

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    public long ringtoneDirtyFlags = -1;

    static {
        ringtoneViewIds = new SparseIntArray();
        ringtoneViewIds.put(R.id.tv_ringtone, 1);
        ringtoneViewIds.put(R.id.im_select, 2);
    }
    
    public RingtoneRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ringtoneViewIds));
    }

    private RingtoneRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The base class takes the icon first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, (ImageView) bindingViews[2], ((TextView) bindingViews[1]));
        ((ConstraintLayout) bindingViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                ringtoneDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (ringtoneDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            ringtoneDirtyFlags = 0;
        }
    }
}

/*
 * Binds the wake-up layout. mapBindings builds a nine-slot array from viewIndexMap, and only slot
 * 0 is read from it: it is cast to ConstraintLayout and stored as rootLayout by the base class.
 * Its tag is then cleared, root is tagged with this binding, and invalidateAll leaves dirtyFlags
 * at 1 until executeBindings resets it under the instance monitor that hasPendingBindings also
 * locks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class WakeUpBinding extends RootLayoutBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.settingBtn, 1);
        viewIndexMap.put(R.id.imAddAlarm, 2);
        viewIndexMap.put(R.id.clockTime, 3);
        viewIndexMap.put(R.id.notiTxt, 4);
        viewIndexMap.put(R.id.wakeUpTitle, 5);
        viewIndexMap.put(R.id.alarmListView, 6);
        viewIndexMap.put(R.id.stopBtn, 7);
        viewIndexMap.put(R.id.waitBtn, 8);
    }

    public WakeUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the highest mapped index, 8, plus one. Slot 0 must hold a non-null
        // ConstraintLayout for the cast and for the setTag call below.
        super(bindingComponent, root,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 9, null, WakeUpBinding.viewIndexMap)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no bound expressions, so only the dirty flags are reset.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


}

/*
 * Builds the memory-game screen binding. mapBindings puts the root in slot 0 and the eight ids
 * from viewIds in slots 1 to 8, and the constructor casts those slots and passes them to
 * ActivityMemorizeAlarmBinding. After tagging the root with this binding, it calls invalidateAll,
 * so a rebind stays pending until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class MemoryGameBinding extends ActivityMemorizeAlarmBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imBack, 1);
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.rvMemory, 3);
        viewIds.put(R.id.textView, 4);
        viewIds.put(R.id.tvCorrect, 5);
        viewIds.put(R.id.timeCountdown, 6);
        viewIds.put(R.id.layoutStart, 7);
        viewIds.put(R.id.btnStart, 8);
    }

    public long dirtyFlags;

    public MemoryGameBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, MemoryGameBinding.viewIds);
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 8
        // (btnStart) goes first, slot 1 (imBack) second and slot 7 (layoutStart) third, while slot
        // 5 (tvCorrect) goes last.
        super(component, view,
                (TextView) bindings[8],
                (ImageView) bindings[1], (FrameLayout) bindings[7],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view here is bound to data, so running the bindings only clears the flag. This lock
        // pairs with the ones in hasPendingBindings and invalidateAll.
        synchronized (this) {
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
        this.requestRebind();
    }
}

/*
 * Builds the world-clock screen binding. mapBindings puts the root in slot 0 and six ids in slots
 * 1 to 6, and the constructor passes five of them to WorldClockBaseBinding, keeping the clock icon
 * in slot 3 only as a cast. It then tags the root with itself and calls invalidateAll, which
 * leaves a rebind pending until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class WorldClockBinding extends WorldClockBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imCancelDelete, 1);
        viewIds.put(R.id.imAddWorldClock, 2);
        viewIds.put(R.id.im_time_world, 3);
        viewIds.put(R.id.rcTimeWorld, 4);
        viewIds.put(R.id.tvNoTimeWorld, 5);
        viewIds.put(R.id.tvAddWorldClock, 6);
    }

    public long dirtyFlags;

    public WorldClockBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] array = mapBindings(component, view, 7, null, WorldClockBinding.viewIds);
        // Only type-checked; the binding keeps no field for this view.
        final AppCompatImageView timeWorldIcon = (AppCompatImageView) array[3];
        // Slot 2 (imAddWorldClock) becomes addWorldClockIcon and slot 1 (imCancelDelete) becomes
        // cancelDeleteIcon. The list comes from slot 4, the add text from slot 6 and the
        // empty-list text from slot 5.
        super(component,
                view,
                (AppCompatImageView) array[2],
                (AppCompatImageView) array[1],
                (RecyclerView) array[4],
                (TextView) array[6],
                (AppCompatTextView) array[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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

/*
 * Binds a row layout that holds a text label and a selection image. The static id map tells
 * mapBindings which array slot each view goes into, and the constructor hands those slots to
 * ImageTextRowBaseBinding. The dirty flag is guarded by this object's lock and records whether a
 * rebind is pending.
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

public final class AlarmMissionBinding extends ImageTextRowBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers are the indexes in the array that mapBindings returns. Slot 0 holds the
        // root, the label goes to bindings[1] and the image to bindings[2].
        viewIds.put(R.id.tv_alarm_mission, 1);
        viewIds.put(R.id.im_select, 2);
    }

    public long dirtyFlags;

    public AlarmMissionBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = mapBindings(component, view, 3, null, viewIds);
        super(component,
                view,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 1, so a new binding reports pending work
        // until executeBindings first runs.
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

/*
 * Builds the binding for an hour, minute and second picker. mapBindings puts the root in slot 0
 * and eleven ids in slots 1 to 11. The constructor passes the root, three RecyclerViews and six
 * TextViews to SelectTimerViewBinding, and only casts the two row layouts in slots 2 and 6. The
 * dirty flag is guarded by this object's lock; it becomes pending through invalidateAll and is
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class SelectTimerViewBindingImpl extends SelectTimerViewBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_estimate_time, 1);
        viewIds.put(R.id.rvHourLayout, 2);
        viewIds.put(R.id.tv_hours, 3);
        viewIds.put(R.id.rvHour, 4);
        viewIds.put(R.id.tv_two_dot_1, 5);
        viewIds.put(R.id.rvMinutesLayout, 6);
        viewIds.put(R.id.tv_minutes, 7);
        viewIds.put(R.id.rvMinute, 8);
        viewIds.put(R.id.tv_two_dot_2, 9);
        viewIds.put(R.id.tv_seconds, 10);
        viewIds.put(R.id.rvSecond, 11);
    }

    public long dirtyFlags;

    public SelectTimerViewBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                null, SelectTimerViewBindingImpl.viewIds);
        // The layout casts only check the view type; the binding keeps no field for them.
        final LinearLayout hourLayout = (LinearLayout) bindings[2];
        final LinearLayout minuteLayout = (LinearLayout) bindings[6];
        // The groups follow parameter order. First come the RecyclerViews for hours (slot 4),
        // minutes (8) and seconds (11). Then come the estimate text (1), the hour, minute and
        // second labels (3, 7, 10) and the two separators (5, 9).
        super(component, view,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[11],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings left on the parent's rootLayout view.
        this.rootLayout.setTag(null);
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

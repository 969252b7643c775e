/*
 * Builds the timer guide screen binding. mapBindings puts the root in slot 0 and four ids in slots
 * 1 to 4. The constructor passes the start button, the guide text and the time picker to
 * SelectTimerBaseBinding, while the navigation bar is only cast.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class TimerGuideBinding
        extends SelectTimerBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvGuide, 1);
        viewIds.put(R.id.view_select, 2);
        viewIds.put(R.id.btn_start, 3);
        viewIds.put(R.id.bottomNav, 4);
    }

    public long dirtyFlags;

    public TimerGuideBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TimerGuideBinding.viewIds);
        // Only type-checked; the binding keeps no field for this view.
        final BottomNavigationView bottomNav = (BottomNavigationView) bindings[4];
        // Parameter order differs from slot order: btn_start in slot 3 goes first, then tvGuide in
        // slot 1, then view_select in slot 2 cast to SelectTimerView.
        super(component, view,
                (TextView) bindings[3],
                (TextView) bindings[1], (SelectTimerView) bindings[2]);
        // invalidateAll below sets the flag to 1, so the new binding stays pending until
        // executeBindings first runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag to 0 is the whole update; no view is written here.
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

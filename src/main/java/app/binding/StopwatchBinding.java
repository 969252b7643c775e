/*
 * Binds the stopwatch layout onto StopwatchBaseBinding. mapBindings fills eleven slots: the root
 * at 0 and ten ids at 1 to 10. Seven slots go to the base class. The two LinearLayouts and the
 * BottomNavigationView are cast only into locals, so a wrong type at those ids still fails
 * construction. The constructor then clears the root's tag, stores the binding on the root and
 * calls invalidateAll. After that, the rebind cycle only moves stopwatchDirtyFlags between 1 and
 * 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class StopwatchBinding extends StopwatchBaseBinding {
    @Nullable
    public static final SparseIntArray stopwatchViewIds;

    public long stopwatchDirtyFlags = -1;

    static {
        stopwatchViewIds = new SparseIntArray();
        stopwatchViewIds.put(R.id.layoutTime, 1);
        stopwatchViewIds.put(R.id.tvMinute, 2);
        stopwatchViewIds.put(R.id.tvSecond, 3);
        stopwatchViewIds.put(R.id.tvMini, 4);
        stopwatchViewIds.put(R.id.lapRecyclerView, 5);
        stopwatchViewIds.put(R.id.btn_start, 6);
        stopwatchViewIds.put(R.id.linearLayout, 7);
        stopwatchViewIds.put(R.id.btn_reset, 8);
        stopwatchViewIds.put(R.id.btn_lap, 9);
        stopwatchViewIds.put(R.id.bottomNav, 10);
    }
    
    public StopwatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest index in the table, 10 (bottomNav), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, stopwatchViewIds));
    }

    private StopwatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The base order is lap, reset, start, list, mini, minute and second, so the slots go 9,
        // 8, 6, 5, 4, 2, 3. Every button and label is a TextView, so a mixed-up index would not
        // fail a cast and would silently wire the wrong view.
        super(bindingComponent, root, ((TextView) bindingViews[9])
        
            , ((TextView) bindingViews[8])
        
            , ((TextView) bindingViews[6])
        
            , ((RecyclerView) bindingViews[5])
        
            , ((TextView) bindingViews[4])
        
            , ((TextView) bindingViews[2])
        
            , ((TextView) bindingViews[3])
        
            );
        // Views without a field in the base binding
        BottomNavigationView bottomNav = (BottomNavigationView) bindingViews[10];
        LinearLayout timeLayout = (LinearLayout) bindingViews[1];
        LinearLayout buttonLayout = (LinearLayout) bindingViews[7];
        ((ConstraintLayout) bindingViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                stopwatchDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (stopwatchDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            stopwatchDirtyFlags = 0;
        }
    }
}

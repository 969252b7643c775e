/*
 * Wraps an inflated home screen layout. The public constructor has ViewDataBinding.mapBindings
 * collect its views into a 23-slot array. The private constructor casts chosen slots into the base
 * class, clears view tags, runs NativeAdViewBinder on slot 2 when present and registers itself on
 * the root. The dirtyFlags field, guarded by the instance monitor, links the three overrides:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings sets it back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class AlarmHomeBinding extends HomeBaseBinding {

    /**
     * The -1 start value is replaced by invalidateAll(), which runs at the end of the constructor.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.txtTime
        // maps to 7, so bindings[7] is cast to TextView and passed as the eighteenth view to the
        // base class. Slots 0 to 2 have no entry here.
        viewIndexMap.put(R.id.lytToolbar, 3);
        viewIndexMap.put(R.id.imSetting, 4);
        viewIndexMap.put(R.id.btnBedTime, 5);
        viewIndexMap.put(R.id.ivBedTime, 6);
        viewIndexMap.put(R.id.txtTime, 7);
        viewIndexMap.put(R.id.txtBedTime, 8);
        viewIndexMap.put(R.id.txtNoBedTime, 9);
        viewIndexMap.put(R.id.btnAlarmAfter, 10);
        viewIndexMap.put(R.id.ivAlarmAfter, 11);
        viewIndexMap.put(R.id.txtTimeAlarAfter, 12);
        viewIndexMap.put(R.id.txtAlarmAfter, 13);
        viewIndexMap.put(R.id.txtNoActiveAlarm, 14);
        viewIndexMap.put(R.id.lytReminder, 15);
        viewIndexMap.put(R.id.ivReminder, 16);
        viewIndexMap.put(R.id.txtReminder, 17);
        viewIndexMap.put(R.id.rl_native, 18);
        viewIndexMap.put(R.id.tvNoAlarm, 19);
        viewIndexMap.put(R.id.tv_setup, 20);
        viewIndexMap.put(R.id.alarmListView, 21);
        viewIndexMap.put(R.id.imAddAlarm, 22);
    }

    public AlarmHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the highest index in viewIndexMap, 22, plus one, so mapping a view to
        // index 23 or more would need this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, AlarmHomeBinding.viewIndexMap));
    }

    // bindings holds the layout's views at the indices given by viewIndexMap
    private AlarmHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[21],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[22],
                (ImageView) bindings[4],
                (ImageView) bindings[11],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[15],
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[18],
                (AppCompatTextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object included = bindings[2];
        // Slot 2 may be null, in which case NativeAdViewBinder is not called.
        if (included != null) {
            NativeAdViewBinder.bind((View) included);
        }
        this.nativeAds.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil find this binding from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the new binding starts with a pending rebind.
        invalidateAll();
    }

    /**
     * Sets bit 1 under the same lock that hasPendingBindings() reads with, then calls requestRebind().
     */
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

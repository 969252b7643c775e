/*
 * Wraps the countdown layout. mapBindings fills an 11-slot array, seven of its views are cast and
 * passed to ProgressBaseBinding, NativeAdViewBinder runs on slot 2 when it holds a view, and the
 * root is tagged with this binding before invalidateAll marks it dirty. dirtyFlags, read and
 * written under the instance monitor, is 1 after invalidateAll until executeBindings clears it,
 * and hasPendingBindings reports that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView;
import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Binds the countdown layout. Slots 0 to 2 have no entry in viewIndexMap but are still read in the
 * constructor.
 */
public final class CountdownBinding extends ProgressBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // R.id.progressBar maps to 3, so bindings[3] must be a CircularProgressView; any other
        // view type there makes the constructor throw ClassCastException.
        viewIndexMap.put(R.id.progressBar, 3);
        viewIndexMap.put(R.id.clockTime, 4);
        viewIndexMap.put(R.id.tvEndAlarm, 5);
        viewIndexMap.put(R.id.layout_ads, 6);
        viewIndexMap.put(R.id.rl_native, 7);
        viewIndexMap.put(R.id.ll_btn, 8);
        viewIndexMap.put(R.id.btn_cancel, 9);
        viewIndexMap.put(R.id.tv_stop, 10);
    }

    public CountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest mapped index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, CountdownBinding.viewIndexMap));
    }

    // bindings holds the layout's views at the indices given by viewIndexMap
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[9],
                (TextView) bindings[4],
                (FrameLayout) bindings[1],
                (CircularProgressView) bindings[3],
                (RelativeLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object included = bindings[2];
        // Slot 2 is optional; a null entry skips the binder call.
        if (included != null) {
            NativeAdViewBinder.bind((View) included);
        }
        this.nativeAds.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty flag set here stays at 1 until the next executeBindings.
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
            // Non-zero means invalidateAll ran after the last executeBindings.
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

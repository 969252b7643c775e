package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the bed-time layout. It reads slots 0 to 17 of the bindings array. Slots 3 to 17 are keyed
 * in viewIds; slots 0, 1 and 2 have no entry there.
 */
public final class BedTimeBinding extends BedTimeBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps a view id to its slot in the bindings array. Each slot from 3 to 17 appears once,
        // and a second put for the same id would replace the earlier slot.
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.toolbar, 3);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.btnBack, 4);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imgBedTime, 5);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtDescription, 6);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.layout_ads, 7);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rl_native, 8);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.layout_root, 9);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.ivAlarm, 10);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.titleTxt, 11);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtTime, 12);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.switchTime, 13);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtBedTime, 14);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tblRingTone, 15);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.txtRingTone, 16);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.btnRingTone, 17);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings() reports dirty even before the constructor's invalidateAll()
     * call. Any nonzero value counts as dirty.
     */
    public long dirtyFlags = -1;

    public BedTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 18 is the slot count, covering indices 0 to 17. The highest slot read below is 17.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18
                , null, viewIds);
        // views mapped by the layout that the base binding keeps no field for
        android.widget.ImageView imgBedTime = (android.widget.ImageView) bindings[5];
        android.widget.ImageView ivAlarm = (android.widget.ImageView) bindings[10];
        androidx.constraintlayout.widget.ConstraintLayout layoutAds = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        android.widget.RelativeLayout rlNative = (android.widget.RelativeLayout) bindings[8];
        androidx.appcompat.widget.AppCompatTextView titleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout toolbar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException. Arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // binds the included layout, if present
        Object included = bindings[2];
        // Slot 2 may be null, and then no binding is made.
        if (included != null) {
            NativeAdViewBinder.bind((View) included);
        }
        this.nativeAds.setTag(null);
        // Stores this binding under the dataBinding key, which is separate from the plain tag
        // cleared above.
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        // Runs last, so every field is assigned before dirtyFlags is set and requestRebind() is called.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
                return;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so the lock is not held while requestRebind() runs.
        requestRebind();
    }

}

/*
 * Wraps the create-reminder layout. mapBindings gathers 25 slots, and the private constructor
 * casts most of them into CreateReminderBaseBinding, clears the tags on the base's banner view and
 * the slot-0 ConstraintLayout, tags the root with this binding and marks it dirty. The three
 * overrides share dirtyFlags under the instance monitor: invalidateAll sets it to 1 and calls
 * requestRebind, hasPendingBindings tests it for non-zero, and executeBindings zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the create-reminder layout, passing 22 views to the base class. Slots 0 and 1 have no map entry but
 * are still read here.
 */
public final class CreateReminderBinding extends CreateReminderBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids map to slots 2 to 24. R.id.edtReminder maps to 7, so bindings[7] is cast to EditText
        // and becomes the seventh view argument. R.id.btnRingtone (22) and R.id.btnRingTone (24)
        // are distinct ids that differ only in case, so edits must keep them apart.
        viewIndexMap.put(R.id.shimmer, 2);
        viewIndexMap.put(R.id.btnBack, 3);
        viewIndexMap.put(R.id.btnSave, 4);
        viewIndexMap.put(R.id.imgReminder, 5);
        viewIndexMap.put(R.id.btnChangeIcon, 6);
        viewIndexMap.put(R.id.edtReminder, 7);
        viewIndexMap.put(R.id.btnChangeMode, 8);
        viewIndexMap.put(R.id.txtModeReminder, 9);
        viewIndexMap.put(R.id.lytMode, 10);
        viewIndexMap.put(R.id.lytRepeatsMonth, 11);
        viewIndexMap.put(R.id.lblDate, 12);
        viewIndexMap.put(R.id.txtDate, 13);
        viewIndexMap.put(R.id.lblTime, 14);
        viewIndexMap.put(R.id.txtTime, 15);
        viewIndexMap.put(R.id.lytSeveralTime, 16);
        viewIndexMap.put(R.id.lblActiveFromSeveralTime, 17);
        viewIndexMap.put(R.id.txtDateSeveral, 18);
        viewIndexMap.put(R.id.lblDailyCount, 19);
        viewIndexMap.put(R.id.txtDailyCount, 20);
        viewIndexMap.put(R.id.lstSeveralTimes, 21);
        viewIndexMap.put(R.id.btnRingtone, 22);
        viewIndexMap.put(R.id.txtRingTone, 23);
        viewIndexMap.put(R.id.btnRingTone, 24);
    }

    public CreateReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest mapped index, 24, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, CreateReminderBinding.viewIndexMap));
    }

    // bindings holds the layout's views at the indices given by viewIndexMap
    private CreateReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the shimmer id, is passed as a plain View, so any view type fits there. Slot 1
        // is a FrameLayout that mapBindings fills without a viewIndexMap entry.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[24],
                (TextView) bindings[4],
                (EditText) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (RecyclerView) bindings[21],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[16],
                (View) bindings[2],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[23],
                (TextView) bindings[15]);
        // The next line requires slot 0 to hold a non-null ConstraintLayout.
        this.banner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // R.id.dataBinding is the tag DataBindingUtil reads to find a binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after registration, leaving dirtyFlags at 1 until executeBindings.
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

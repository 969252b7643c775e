package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class WeekdaysBindingImpl extends WeekdaysBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public WeekdaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        Object obj;
        SparseIntArray sparseIntArray = viewsWithIds;
        // 15 slots: the root is at 0, then the weekday pairs fill 1 to 14.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sparseIntArray);
        obj = bindings[0];
        // Slots run Sunday to Saturday, label before select view. For example, sunday is 1,
        // sundaySelect 2, friday 11 and fridaySelect 12. Arguments follow WeekdaysBinding's
        // parameter order, so friday comes first.
        super(bindingComponent, view, (AppCompatTextView) bindings[11], (LinearLayout) bindings[12], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[13], (LinearLayout) bindings[14], (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[9], (LinearLayout) bindings[10], (AppCompatTextView) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[7], (LinearLayout) bindings[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) obj).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Reading the ids into locals does not set slots; only the puts below decide them, so
        // reordering these reads changes nothing.
        int sundayId = R.id.sunday;
        int sundaySelectId = R.id.sunday_select;
        int mondayId = R.id.monday;
        int mondaySelectId = R.id.monday_select;
        int tuesdayId = R.id.tuesday;
        int tuesdaySelectId = R.id.tuesday_select;
        int wednesdayId = R.id.wednesday;
        int wednesdaySelectId = R.id.wednesday_select;
        int thursdayId = R.id.thursday;
        int thursdaySelectId = R.id.thursday_select;
        int fridayId = R.id.friday;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(sundayId, 1);
        sparseIntArray.put(sundaySelectId, 2);
        sparseIntArray.put(mondayId, 3);
        sparseIntArray.put(mondaySelectId, 4);
        sparseIntArray.put(tuesdayId, 5);
        sparseIntArray.put(tuesdaySelectId, 6);
        sparseIntArray.put(wednesdayId, 7);
        sparseIntArray.put(wednesdaySelectId, 8);
        sparseIntArray.put(thursdayId, 9);
        sparseIntArray.put(thursdaySelectId, 10);
        sparseIntArray.put(fridayId, 11);
        // fridaySelect and saturday take slots 12 and 13 straight from R.id, keeping the
        // Sunday-to-Saturday sequence unbroken.
        sparseIntArray.put(R.id.friday_select, 12);
        sparseIntArray.put(R.id.saturday, 13);
        int saturdaySelectId = R.id.saturday_select;
        sparseIntArray.put(saturdaySelectId, 14);
    }
}

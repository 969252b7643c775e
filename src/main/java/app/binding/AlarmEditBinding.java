/*
 * Builds a binding from an already inflated root. mapBindings collects up to 25 views into an
 * array, the constructor casts the slots and passes them by position to the base, then clears
 * marker tags, registers itself on the root and calls invalidateAll. The three overrides share
 * dirtyFlags under the instance lock. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it to 0, and hasPendingBindings tests it for nonzero. executeBindings
 * updates no view, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds slots 0 to 24. Slots 3 to 24 are keyed in viewIds, slot 0 is rootLayout, slot 1 is
 * nativeAds and slot 2 is passed to NativeAdViewBinder.
 */
public final  class AlarmEditBinding extends AlarmEditBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Filled once, when the class loads. Each of the 22 keys gets its own slot from 3 to 24,
        // so no two ids share a slot and slots 0 to 2 are left to views that mapBindings places
        // without an id entry.
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imBack, 3);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.titleTv, 4);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.view_select, 5);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.nestedScrollView, 6);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.repeatTv, 7);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tv_daily_alarm, 8);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rc_repeat, 9);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.layout_ads, 10);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rl_native, 11);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.noteTv, 12);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.noteEdt, 13);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.view, 14);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.volumeTv, 15);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.seekbar, 16);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.ringtoneTv, 17);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tvContentRingtone, 18);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tv_snooze, 19);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tv_alarm_mission, 20);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tv_content_alarm_mission, 21);
        // Despite the key's name, slot 22 is cast to LinearLayout below. The base's nativeAds
        // field comes from slot 1, a different view.
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.frameLayout, 22);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imDeleteAlarm, 23);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.tvConfirm, 24);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true before any rebind.
     */
    public long dirtyFlags = -1;

    public AlarmEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 25 is the array length, one past the highest slot, 24. A slot whose view is not found
        // stays null, and casting null below yields null rather than throwing. A view of the wrong
        // type would throw ClassCastException instead.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25
                , null, viewIds);
        // views mapped by the layout that the base binding keeps no field for
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) bindings[22];
        androidx.constraintlayout.widget.ConstraintLayout layoutAds = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        androidx.appcompat.widget.AppCompatTextView noteTv = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        androidx.appcompat.widget.AppCompatTextView repeatTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        androidx.appcompat.widget.AppCompatTextView ringtoneTv = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        androidx.appcompat.widget.AppCompatTextView volumeTv = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        // Slot order differs from argument order. For example, slot 23 goes second and becomes
        // imDeleteAlarm, and slot 0 goes third and becomes rootLayout.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.SeekBar) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[14]
                , (com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView) bindings[5]
                );
        // Slot 0 is not keyed in viewIds, so mapBindings placed this view by its tag. Clearing the
        // tag here throws NullPointerException if that slot came back null.
        this.rootLayout.setTag(null);
        // binds the included layout, if present
        Object included = bindings[2];
        if (included != null) {
            NativeAdViewBinder.bind((View) included);
        }
        // Slot 1 was also placed by tag rather than by id, so its tag is cleared in the same way.
        this.nativeAds.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be found
        // from the root view alone.
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        // Called after every field and tag is set, because requestRebind can lead to
        // hasPendingBindings and executeBindings running on this object.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        // dirtyFlags is a long, and Java does not promise that plain writes to a long are atomic.
        // Sharing this lock with the other two methods makes every read and write of it whole.
        synchronized (this) {
                dirtyFlags = 0;
                return;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: just after the constructor, dirtyFlags is 1 and this returns true. After
            // executeBindings it is 0 and this returns false.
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
        // Called after the lock is released, so any call back into hasPendingBindings during the
        // request does not run while this method still holds the lock.
        requestRebind();
    }

}

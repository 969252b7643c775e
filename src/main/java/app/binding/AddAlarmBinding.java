/*
 * Wraps the inflated add-alarm screen in a typed binding. The public constructor has mapBindings
 * walk the view tree into a 24-slot array. The private constructor casts each slot to its widget
 * type and passes them to the base class in a fixed order. It then clears binding tags, stores
 * itself on the root view and marks itself dirty. The three overrides share addAlarmDirtyFlags
 * under the instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * resets it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText;
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView;

/**
 * Binds the add-alarm layout onto AddAlarmBaseBinding. The layout has no bound expressions, so a
 * rebind only clears the dirty flag.
 */
public final class AddAlarmBinding extends AddAlarmBaseBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
     * not listed, so mapBindings fills them from the views' binding tags rather than by id. Every
     * index listed must stay below the array size of 24.
     */
    @Nullable
    public static final SparseIntArray addAlarmViewIds;

    /**
     * Starts as all ones (-1); the constructor's invalidateAll call replaces it with 1, so it
     * stays nonzero until the first executeBindings.
     */
    public long addAlarmDirtyFlags = -1;

    static {
        addAlarmViewIds = new SparseIntArray();
        addAlarmViewIds.put(R.id.imBack, 3);
        addAlarmViewIds.put(R.id.titleTv, 4);
        addAlarmViewIds.put(R.id.view_select, 5);
        addAlarmViewIds.put(R.id.nestedScrollView, 6);
        addAlarmViewIds.put(R.id.repeatTv, 7);
        addAlarmViewIds.put(R.id.tv_daily_alarm, 8);
        addAlarmViewIds.put(R.id.rc_repeat, 9);
        addAlarmViewIds.put(R.id.layout_ads, 10);
        addAlarmViewIds.put(R.id.rl_native, 11);
        addAlarmViewIds.put(R.id.noteTv, 12);
        addAlarmViewIds.put(R.id.noteEdt, 13);
        addAlarmViewIds.put(R.id.view, 14);
        addAlarmViewIds.put(R.id.volumeTv, 15);
        addAlarmViewIds.put(R.id.seekbar, 16);
        addAlarmViewIds.put(R.id.ringtoneTv, 17);
        addAlarmViewIds.put(R.id.tvContentRingtone, 18);
        addAlarmViewIds.put(R.id.tv_snooze, 19);
        addAlarmViewIds.put(R.id.tv_alarm_mission, 20);
        addAlarmViewIds.put(R.id.tv_content_alarm_mission, 21);
        addAlarmViewIds.put(R.id.frameLayout, 22);
        addAlarmViewIds.put(R.id.tvConfirm, 23);
    }
    
    public AddAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 24 as the slot count, one more than the highest index in the table (23, for
        // tvConfirm), and no include data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, addAlarmViewIds));
    }

    private AddAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The argument order must match the base constructor's parameter order. Each cast throws
        // ClassCastException if the layout puts a different widget at that slot; for example, slot
        // 22 (frameLayout) must be a FrameLayout.
        super(bindingComponent, root, ((FrameLayout) bindingViews[22]),
            ((ImageView) bindingViews[3]),
            ((ConstraintLayout) bindingViews[0]),
            ((FrameLayout) bindingViews[1]),
            ((CustomEditText) bindingViews[13]),
            ((RecyclerView) bindingViews[9]),
            ((RelativeLayout) bindingViews[11]),
            ((SeekBarCompat) bindingViews[16]),
            ((TextView) bindingViews[4]),
            ((TextView) bindingViews[20]),
            ((TextView) bindingViews[23]),
            ((TextView) bindingViews[21]),
            ((TextView) bindingViews[18]),
            ((TextView) bindingViews[8]),
            ((TextView) bindingViews[19]),
            ((View) bindingViews[14]),
            ((SelectTimeView) bindingViews[5])
        );
        // Views without a field in the base binding
        ConstraintLayout adsLayout = (ConstraintLayout) bindingViews[10];
        NestedScrollView scrollView = (NestedScrollView) bindingViews[6];
        AppCompatTextView noteLabel = (AppCompatTextView) bindingViews[12];
        AppCompatTextView repeatLabel = (AppCompatTextView) bindingViews[7];
        AppCompatTextView ringtoneLabel = (AppCompatTextView) bindingViews[17];
        AppCompatTextView volumeLabel = (AppCompatTextView) bindingViews[15];
        // Clears the lookup tag on the root layout, and on the native ad container below, now that
        // mapBindings has found both views.
        this.layoutRoot.setTag(null);
        // Slot 2 may be absent from the layout, so it is passed to NativeAdViewBinder.bind only
        // when it was found.
        if (bindingViews[2] != null) {
            NativeAdViewBinder.bind((View) bindingViews[2]);
        }
        this.nativeAds.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) return this binding later; it is
        // stored apart from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this layout uses.
                addAlarmDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 1, so this returns true; after
            // executeBindings it is 0, so this returns false.
            if (addAlarmDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The lock matters here too, because Java does not guarantee that writes to a
            // non-volatile long are atomic.
            addAlarmDirtyFlags = 0;
        }
    }
}

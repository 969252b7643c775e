/*
 * Binds a layout of up to eight slots. viewIds keys slots 2 to 7, and slots 0 and 1 are placed
 * without an id entry. The constructor passes slots 1 to 7 to the base by position and keeps slot
 * 0 in its own frameRoot field. It then clears the tags on slots 0 and 1, registers itself on the
 * root and calls invalidateAll. dirtyFlags, guarded by the instance lock, links invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final  class SettingBinding extends SettingBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.shimmer, 2);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.setting_btn_back, 3);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.lang_setting, 4);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.rate_setting, 5);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.view_setting, 6);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.privacy_setting, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    /**
     * -1 sets every bit, so the binding is dirty from creation until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, viewIds);
        // Slot 7 goes third and slot 5 fourth, so privacySetting and rateSetting follow the base's
        // parameter order rather than slot order.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[6]
                );
        this.adContainer.setTag(null);
        // frameRoot can only be assigned here, after the superclass constructor has returned. Slot
        // 0 is cast to FrameLayout, and a null slot makes the next line throw
        // NullPointerException.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        // Runs after every field, including frameRoot, is assigned, because it requests a rebind.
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
            // Example: it returns true from construction until executeBindings sets the flag to 0,
            // and true again after the next invalidateAll.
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
        requestRebind();
    }

}

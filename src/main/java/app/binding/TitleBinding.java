/*
 * Binds a layout whose only captured view is slot 0, a TextView passed to the base as titleText.
 * With no id map, mapBindings can place it only without an id entry. The constructor then clears
 * that view's tag, registers itself on the root and calls invalidateAll. The three overrides share
 * dirtyFlags under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final  class TitleBinding extends TitleBaseBinding  {

    /**
     * -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // An array of length 1 with a null id map, so slot 0 is the only slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1
                , null, null);
        super(bindingComponent, root
                , (android.widget.TextView) bindings[0]
                );
        // Clears the tag that let mapBindings place the view in slot 0. This throws
        // NullPointerException if the slot came back null.
        this.titleText.setTag(null);
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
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
                // Example: this returns true while invalidateAll has left the flag at 1, and false
                // once executeBindings has reset it to 0.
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

/*
 * Binds a layout whose root is itself the text view, registers the binding on that view and marks
 * a rebind pending. dirtyFlags is shared by the invalidate, check and execute methods under one
 * lock.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class SingleTextBindingImpl extends SingleTextBinding {

    public long dirtyFlags;

    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and no id map: slot 0 is the root, so the TextView field is the root view
        // itself.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Because text is the root, this clears the root's tag.
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
}

/*
 * Binds a layout whose root is itself the single TextView. With one slot and no id map,
 * mapBindings yields only the root, which is cast to TextView and kept as label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class RepeatItemBinding extends SingleTextBaseBinding {
    public long dirtyFlags;

    public RepeatItemBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // If the layout root is not a TextView, this cast throws ClassCastException before the
        // parent constructor is called.
        super(component, view, (TextView) mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // label is the root here, so this clears the root's binding tag.
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

}

/*
 * Builds the delete-alarm dialog binding. mapBindings walks the view tree, puts the root in slot 0
 * and puts the four ids from viewIds in slots 1 to 4. The constructor casts those slots and passes
 * them to the base as title, content, cancel and delete. No view is bound to data, so the dirty
 * flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class DeleteAlarmDialogBinding extends DeleteAlarmDialogBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvContent, 2);
        viewIds.put(R.id.tvCancel, 3);
        viewIds.put(R.id.tvDelete, 4);
    }

    public long dirtyFlags;

    public DeleteAlarmDialogBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // The array size of 5 is slot 0 plus the four mapped slots. If a mapped view's type does
        // not match its TextView cast, the constructor throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DeleteAlarmDialogBinding.viewIds);
        super(component, view, (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the data-binding tag lets DataBindingUtil.getBinding find it
        // from the root view.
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

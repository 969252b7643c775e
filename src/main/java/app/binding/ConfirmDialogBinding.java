/*
 * Binds a dialog layout whose FrameLayout root holds a title, body text, an OK button and a cancel
 * label. The public constructor maps the view tree into a five-slot array, and the private one
 * spreads that array into the base fields and the root field. The binding has no variables, so
 * invalidateAll() only marks it dirty and asks for a rebind, and executeBindings() only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class ConfirmDialogBinding extends AbstractDialogButtonsBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    public ConfirmDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: slot 0 is the root, which has no viewIds entry, and slots 1 to 4 are found
        // through the ids in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ConfirmDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots do not follow the base parameter order: 3 is the OK button, 4 cancel, 2 content
        // and 1 title.
        super(component, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; the binding itself is then stored on the
        // view under R.id.dataBinding so it can be fetched back from the root.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_title, 1);
        viewIds.put(R.id.txt_content, 2);
        viewIds.put(R.id.btn_ok, 3);
        viewIds.put(R.id.tv_cancel, 4);
    }
}

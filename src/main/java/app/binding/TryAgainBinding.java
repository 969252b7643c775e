/*
 * Binds a try-again screen onto AbstractTryAgainBinding: a back image, a title, a math label, an
 * answer EditText, a status label and a try-again button inside its own frame, all under a
 * ConstraintLayout root. The public constructor maps eight slots and the private one passes every
 * slot, the root included, to the base, then clears the root's tag and registers the binding. The
 * dirty flag is the only state: 1 after invalidateAll(), 0 after executeBindings().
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

import com.norsadex.simplealarm.alarm.reminder.R;

public final class TryAgainBinding extends AbstractTryAgainBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public TryAgainBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight slots: 0 is the root, filled without a viewIds entry, and 1 to 7 come from the ids
        // in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private TryAgainBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots in base parameter order: 7 try-again button, 6 its frame, 4 answer field, 1 back
        // image, 0 root, 2 title, 3 math label, 5 status label.
        super(component, view, (TextView) bindings[7], (FrameLayout) bindings[6], (EditText) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // rootView is the base field holding slot 0, the one slot without a viewIds entry, so its
        // tag is cleared here.
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock that executeBindings() and invalidateAll() write them under.
     */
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
        // Called outside the lock, once the flag is already 1.
        requestRebind();
    }

    static {
        // Every slot except 0 has an id here, so all the non-root views are found by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imBack, 1);
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.tv_math, 3);
        viewIds.put(R.id.et_answer, 4);
        viewIds.put(R.id.tv_status, 5);
        viewIds.put(R.id.btn_try_again_layout, 6);
        viewIds.put(R.id.btn_try_again, 7);
    }
}

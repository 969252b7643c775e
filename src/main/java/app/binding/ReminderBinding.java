/*
 * Binds a reminder list screen onto AbstractReminderBinding: a banner frame, a shimmer view, a
 * back button, an add-reminder layout with an add icon, a name label and the reminder
 * RecyclerView. The public constructor maps the tree into eight slots; the private one hands six
 * to the base, casts the add icon into a local, clears the banner and root tags and registers the
 * binding on the view. invalidateAll() sets the dirty flag to 1 and schedules a rebind, and
 * executeBindings() clears it because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Eight-slot binding. Slots 0 and 1 have no viewIds entry: slot 0 is the root, and slot 1 becomes
 * banner.
 */
public final class ReminderBinding extends AbstractReminderBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public ReminderBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills slots 2 to 7 through viewIds and leaves any slot it cannot fill as
        // null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private ReminderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passed in base parameter order: 1 banner, 3 back button, 7 reminder list, 4 add-reminder
        // layout, 2 shimmer view, 6 name label.
        super(component, view, (FrameLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[7], (ConstraintLayout) bindings[4], (View) bindings[2], (TextView) bindings[6]);
        // Slot 5 is cast here, so a view other than an ImageView there throws ClassCastException,
        // but it is not passed to the base.
        ImageView addIcon = (ImageView) bindings[5];
        // The banner and the root are the two slots without a viewIds entry, and both have their
        // tags cleared.
        this.banner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched back from its root view.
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
        // Called outside the lock, once the flag is already 1.
        requestRebind();
    }

    static {
        // Slot numbers here set where each view lands in the array the private constructor reads.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer, 2);
        viewIds.put(R.id.btnBack, 3);
        viewIds.put(R.id.lytAddReminder, 4);
        viewIds.put(R.id.ivAdd, 5);
        viewIds.put(R.id.txtName, 6);
        viewIds.put(R.id.lstReminder, 7);
    }
}

/*
 * Binds a ConstraintLayout-rooted mission test screen onto AbstractMissionTestBinding: a banner
 * frame, a shimmer view, a back image, a title, a blank image, a mission RecyclerView and a test
 * button inside its own frame. The public constructor maps nine slots; the private one hands seven
 * of them to the base, casts the blank image into a local, clears the banner and root tags and
 * registers the binding. The dirty flag is the only state, set to 1 by invalidateAll() and cleared
 * by executeBindings().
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

public final class MissionTestBinding extends AbstractMissionTestBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public MissionTestBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine slots: 0, the root, and 1, the banner, have no viewIds entry; 2 to 8 come from the
        // ids in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private MissionTestBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the base parameter order: 1 banner frame, 8 test button text, 7 its
        // frame, 3 back image, 6 mission list, 2 shimmer view, 4 title.
        super(component, view, (FrameLayout) bindings[1], (TextView) bindings[8], (FrameLayout) bindings[7], (ImageView) bindings[3], (RecyclerView) bindings[6], (View) bindings[2], (TextView) bindings[4]);
        // Slot 5 is cast here, so a view of another type there throws ClassCastException, but it
        // is not passed to the base.
        ImageView blankImage = (ImageView) bindings[5];
        // The banner and the root are the two slots without a viewIds entry, and both have their
        // tags cleared.
        this.banner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Schedules the rebind outside the lock, after the flag is set to 1.
        requestRebind();
    }

    static {
        // Slots 0 and 1 are left out here; each id below fixes the slot its view lands in.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer, 2);
        viewIds.put(R.id.imBack, 3);
        viewIds.put(R.id.titleTv, 4);
        viewIds.put(R.id.blank, 5);
        viewIds.put(R.id.rv_alarm_mission, 6);
        viewIds.put(R.id.btn_test_layout, 7);
        viewIds.put(R.id.btn_test, 8);
    }
}

/*
 * Maps the country time row into five slots, passes four of them to CountryTimeBinding, then
 * registers itself on the root and marks a rebind pending. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under one lock. With no bound variables, executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class CountryTimeBindingImpl extends CountryTimeBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public CountryTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root and slots 1 to 4 follow the static map. tvCountry therefore comes
        // from slot 2 and differenceTimeTxt from slot 3, in the order the base constructor
        // expects.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds);
        super(bindingComponent, view, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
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

    static {
        // The static block runs when the class is initialized, before any constructor call, so
        // declaring it after the constructor changes nothing.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 1);
        viewsWithIds.put(R.id.tvCountry, 2);
        viewsWithIds.put(R.id.differenceTimeTxt, 3);
        viewsWithIds.put(R.id.tvTime, 4);
    }

}

/*
 * Data-binding class for a screen that binds no expressions; it only finds views and keeps the
 * framework's rebind bookkeeping. The constructor asks mapBindings to fill a 15-slot array from
 * the root, using viewIds to place each view at a fixed index, then casts each slot into a typed
 * field. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under the object's
 * lock. invalidateAll sets it to 1 and requests a rebind, and the next executeBindings clears it
 * to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * Binds the screen that adds world clocks: the city list, the search box with its result list and
 * empty state, the toolbar icons and the ad frames. Every view is found by id; slot 0 is the root.
 */
public final class NewWorldClockBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; indexes 1 to 14 must match the casts in
     * the constructor, or a field gets the wrong view or a cast fails.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.adContainer, 1);
        viewIds.put(R.id.imBack, 2);
        viewIds.put(R.id.imDone, 3);
        viewIds.put(R.id.imNoData, 4);
        viewIds.put(R.id.imSearch, 5);
        viewIds.put(R.id.nativeAds, 6);
        viewIds.put(R.id.rvSearch, 7);
        viewIds.put(R.id.rvWorldClock, 8);
        viewIds.put(R.id.searchInput, 9);
        viewIds.put(R.id.searchView, 10);
        viewIds.put(R.id.titleTv, 11);
        viewIds.put(R.id.tvContentNoResult, 12);
        viewIds.put(R.id.tvSelectedTab, 13);
        viewIds.put(R.id.tvTitleNoResult, 14);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imDone;
    @NonNull
    public final ImageView imNoData;
    @NonNull
    public final ImageView imSearch;
    @NonNull
    public final FrameLayout nativeAds;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvWorldClock;
    @NonNull
    public final SearchView searchInput;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvContentNoResult;
    @NonNull
    public final TextView tvSelectedTab;
    @NonNull
    public final TextView tvTitleNoResult;

    /**
     * Starts at -1, which already reads as pending, until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    public NewWorldClockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, then the 14 views of viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds);
        // The 0 is the count of observed fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.imBack = (ImageView) bindings[2];
        this.imDone = (ImageView) bindings[3];
        this.imNoData = (ImageView) bindings[4];
        this.imSearch = (ImageView) bindings[5];
        this.nativeAds = (FrameLayout) bindings[6];
        this.rvSearch = (RecyclerView) bindings[7];
        this.rvWorldClock = (RecyclerView) bindings[8];
        this.searchInput = (SearchView) bindings[9];
        this.searchView = (LinearLayout) bindings[10];
        this.titleTv = (TextView) bindings[11];
        this.tvContentNoResult = (TextView) bindings[12];
        this.tvSelectedTab = (TextView) bindings[13];
        this.tvTitleNoResult = (TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A long field is not written atomically without a lock, so sharing this lock with the
        // other two methods keeps reads of dirtyFlags whole.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock; scheduling the rebind is left to the framework.
        requestRebind();
    }
}

/*
 * Maps the feedback layout into thirteen slots, casts every slot to its expected view type and
 * passes four of them to FeedbackBinding. It then clears the root tag, registers itself on the
 * root and marks a rebind pending. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under one lock. executeBindings only resets the flag, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Gives each view id its slot: twelve ids fill slots 1 to 12, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds);
        // views without a field still have their types checked
        AppCompatButton btnLater = (AppCompatButton) bindings[12];
        AppCompatButton btnRate = (AppCompatButton) bindings[11];
        CardView ratingCard = (CardView) bindings[4];
        EditText editFeedbackView = (EditText) bindings[10];
        Guideline guideline1 = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[3];
        ImageView imgIcon = (ImageView) bindings[5];
        // Casting a null slot succeeds, so a view absent from the layout passes these checks. Only
        // a view of another type throws ClassCastException, and it does so before the base class
        // is built.
        ScaleRatingBar ratingBar = (ScaleRatingBar) bindings[8];
        // Arguments follow the base constructor: editFeedback from slot 10, textbest from 9,
        // tvContent from 7 and tvTitle from 6, matching the ids in the static map.
        super(bindingComponent, view, editFeedbackView, (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules a rebind; hasPendingBindings returns true until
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

    static {
        // Built when the class is initialized, before any constructor call, even though it is
        // declared after the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline1, 1);
        viewsWithIds.put(R.id.guideline2, 2);
        viewsWithIds.put(R.id.guideline3, 3);
        viewsWithIds.put(R.id.creenRating, 4);
        viewsWithIds.put(R.id.imgIcon, 5);
        viewsWithIds.put(R.id.tvTitle, 6);
        viewsWithIds.put(R.id.tvContent, 7);
        viewsWithIds.put(R.id.ratingBar, 8);
        viewsWithIds.put(R.id.textbest, 9);
        viewsWithIds.put(R.id.editFeedback, 10);
        viewsWithIds.put(R.id.btnRate, 11);
        viewsWithIds.put(R.id.btnLater, 12);
    }
}

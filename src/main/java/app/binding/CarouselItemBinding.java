/*
 * Binds a layout of up to four slots. viewIds places slots 1 to 3 by id and leaves slot 0 to be
 * placed otherwise. The constructor passes slots 3, 1 and 2 to the base, clears slot 0's tag,
 * registers itself on the root and calls invalidateAll. dirtyFlags, guarded by the instance lock,
 * is set to 1 by invalidateAll, cleared by executeBindings and tested for nonzero by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final  class CarouselItemBinding extends CarouselItemBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.imageViewCarouselItem, 1);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.title_image_intro, 2);
        viewIds.put(com.norsadex.simplealarm.alarm.reminder.R.id.content_img_intro, 3);
    }

    /**
     * -1 marks every bit dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public CarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, viewIds);
        // Slot 3 becomes contentText and slot 2 becomes titleText, which follows the base's
        // parameter order rather than slot order.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, so it can be retrieved from
        // the view.
        root.setTag(com.norsadex.simplealarm.alarm.reminder.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        // The shared lock keeps this 64-bit write whole with respect to the readers.
        synchronized (this) {
                dirtyFlags = 0;
                return;
        }
    }

    // reports whether any binding is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. Example: it is 1 after invalidateAll, so this
            // returns true.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

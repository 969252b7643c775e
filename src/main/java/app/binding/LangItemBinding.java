/*
 * Binds a language row onto LangItemBaseBinding. Five slots are gathered. The root at slot 0
 * becomes itemContainer, while the item_lang layout at slot 1 is only cast into a local. Slots 2
 * to 4 supply the avatar, the check and the name. The constructor then clears the root's tag,
 * stores the binding on the root and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class LangItemBinding extends LangItemBaseBinding {
    @Nullable
    public static final SparseIntArray langItemViewIds;

    public long langItemDirtyFlags = -1;

    static {
        langItemViewIds = new SparseIntArray();
        langItemViewIds.put(R.id.item_lang, 1);
        langItemViewIds.put(R.id.item_lang_to_trans_imgAva, 2);
        langItemViewIds.put(R.id.item_lang_to_trans_tvName, 3);
        langItemViewIds.put(R.id.item_lang_imgCheck, 4);
    }
    
    public LangItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, langItemViewIds));
    }

    private LangItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The base takes avatar, then check, then name, which is slots 2, 4 and 3 rather than
        // table order; both images are ImageViews, so a mix-up would not fail a cast.
        super(bindingComponent, root, ((LinearLayout) bindingViews[0]), ((ImageView) bindingViews[2]), ((ImageView) bindingViews[4]), ((TextView) bindingViews[3]));
        // View without a field in the base binding
        LinearLayout itemLayout = (LinearLayout) bindingViews[1];
        // itemContainer is the slot-0 root, so this clears the root's plain tag; root.setTag on
        // the next line stores the binding under a separate key.
        this.itemContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                langItemDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (langItemDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            langItemDirtyFlags = 0;
        }
    }
}

/*
 * Binds the intro layout onto IntroBaseBinding. mapBindings collects seven slots, filling slots 3
 * to 6 by id and the rest by tag, and the private constructor forwards five of them to the base
 * class. When slot 2 exists, it goes through NativeAdBinder.bindNativeAdViews, which throws
 * NullPointerException naming the first missing ad child. A broken ad layout therefore fails while
 * this binding is being built. The constructor then clears tags, stores the binding on the root
 * and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class IntroBinding extends IntroBaseBinding {
    @Nullable
    public static final SparseIntArray introViewIds;

    public long introDirtyFlags = -1;

    static {
        introViewIds = new SparseIntArray();
        introViewIds.put(R.id.viewPager, 3);
        introViewIds.put(R.id.dotsIndicator, 4);
        introViewIds.put(R.id.button_start_intro, 5);
        introViewIds.put(R.id.layout_native, 6);
    }
    
    public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest index in the table, 6 (layout_native).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, introViewIds));
    }

    private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Follows the base order of button, dots, ad container, native layout and pager. For
        // example, button_start_intro maps to slot 5, which is passed first.
        super(bindingComponent, root, ((TextView) bindingViews[5])
        
            , ((DotsIndicator) bindingViews[4])
        
            , ((FrameLayout) bindingViews[1])
        
            , ((RelativeLayout) bindingViews[6])
        
            , ((ViewPager2) bindingViews[3])
        
            );
        this.introAdContainer.setTag(null);
        ((ConstraintLayout) bindingViews[0]).setTag(null);
        // Slot 2 can be null when the layout lacks it, and the ad check is then skipped.
        if (bindingViews[2] != null) {
            NativeAdBinder.bindNativeAdViews((View) bindingViews[2]);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                introDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (introDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            introDirtyFlags = 0;
        }
    }
}

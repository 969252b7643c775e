/*
 * Binds a permission screen: a title, a scroll view, an image, three permission labels, a
 * description, a next button, an ads layout and a native layout. The public constructor maps
 * thirteen slots; the private one passes eight of them to BasePermissionBinding, casts three more
 * into locals, clears tags and then checks the ad layout at slot 2 when it is present. Every exit
 * from the constructor either throws a NullPointerException naming a missing ad view, or registers
 * the binding on the root and calls invalidateAll(). After construction the only state is
 * mDirtyFlags, 1 after invalidateAll() and 0 after executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PermissionBinding extends BasePermissionBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings() is true before any executeBindings().
     */
    public long mDirtyFlags = -1;

    public PermissionBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots: 0, 1 and 2 have no viewIds entry, and 3 to 12 come from the ids in the
        // static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIds));
    }

    private PermissionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order follows the base parameters: 10 next button, 1 container frame, 11 ads
        // layout, 3 title, then 9, 6, 7 and 8 for the audio, description, notification and overlay
        // labels.
        super(component, view, (TextView) bindings[10], (FrameLayout) bindings[1], (ConstraintLayout) bindings[11], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // These three casts still check that slots 5, 12 and 4 hold an ImageView, a RelativeLayout
        // and a ScrollView, or throw ClassCastException.
        ImageView permissionImage = (ImageView) bindings[5];
        RelativeLayout nativeLayout = (RelativeLayout) bindings[12];
        ScrollView scrollView = (ScrollView) bindings[4];
        // containerLayout is the base field filled from slot 1, one of the slots with no viewIds
        // entry, so its tag is cleared here.
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 may be null, so the included ad layout is optional; when it is present, all the
        // checks below must pass or construction fails.
        Object layoutBinding = bindings[2];
        if (layoutBinding != null) {
            View viewBinding = (View) layoutBinding;
            // The included ad layout must contain every required child view
            if ((TextView) ViewBindings.findChildViewById(viewBinding, R.id.ad_advertiser) != null) {
                if ((ImageView) ViewBindings.findChildViewById(viewBinding, R.id.ad_app_icon) != null) {
                    if ((Button) ViewBindings.findChildViewById(viewBinding, R.id.ad_call_to_action) != null) {
                        if ((TextView) ViewBindings.findChildViewById(viewBinding, R.id.ad_headline) != null) {
                            if ((RelativeLayout) ViewBindings.findChildViewById(viewBinding, R.id.ad_unit_content) != null) {
                                // The included view itself must be a ShimmerFrameLayout; the cast
                                // sits between the ad_unit_content and tv_style checks, so a wrong
                                // type throws ClassCastException before tv_style is looked at.
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) viewBinding;
                                if ((TextView) ViewBindings.findChildViewById(viewBinding, R.id.tv_style) != null) {
                                    // The success path tags, calls invalidateAll() and returns here. The tag
                                    // and invalidateAll() after the if block therefore run only when slot 2 is
                                    // null.
                                    view.setTag(R.id.dataBinding, this);
                                    invalidateAll();
                                    return;
                                } else {
                                    // Each else branch throws with the resource name of the one id
                                    // whose lookup just failed, so the message names the first
                                    // missing ad view in check order.
                                    throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.tv_style)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.ad_unit_content)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.ad_headline)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.ad_call_to_action)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.ad_app_icon)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(R.id.ad_advertiser)));
            }
        }
        // This tag and invalidateAll() are reached only by the null-slot path, since the success
        // path returns and every failure throws.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing the bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released, with the flag already set to 1.
        requestRebind();
    }

    static {
        // Slot 2, the ad layout checked in the constructor, is absent here along with the root at
        // 0 and the container at 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_permission, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.image_permission, 5);
        viewIds.put(R.id.tvDescription, 6);
        viewIds.put(R.id.tvNotification, 7);
        viewIds.put(R.id.tvOverlayPermission, 8);
        viewIds.put(R.id.tvAudioPermission, 9);
        viewIds.put(R.id.btnNextScreen, 10);
        viewIds.put(R.id.layout_ads, 11);
        viewIds.put(R.id.layout_native, 12);
    }
}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the permission screen: the next button, the ad container and ads layout, the
 * title, the description and the three permission rows. PermissionBinding passes the views in
 * this order.
 */
public abstract class BasePermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNextScreen;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ConstraintLayout layoutAds;
    @NonNull
    public final TextView titlePermission;
    @NonNull
    public final TextView tvAudioPermission;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView tvOverlayPermission;

    public BasePermissionBinding(Object component, View root, TextView btnNextScreen, FrameLayout containerLayout, ConstraintLayout layoutAds, TextView titlePermission, TextView tvAudioPermission, TextView tvDescription, TextView tvNotification, TextView tvOverlayPermission) {
        super(component, root, 0);
        this.btnNextScreen = btnNextScreen;
        this.containerLayout = containerLayout;
        this.layoutAds = layoutAds;
        this.titlePermission = titlePermission;
        this.tvAudioPermission = tvAudioPermission;
        this.tvDescription = tvDescription;
        this.tvNotification = tvNotification;
        this.tvOverlayPermission = tvOverlayPermission;
    }
}

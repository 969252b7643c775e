/*
 * Holds typed references to the ringtone screen's views: back and done images, the title, the
 * ringtone list with its empty-list text, and the ad containers. A subclass finds the views and
 * passes them to the constructor, which stores each one once. The 0 given to the base class means
 * no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RingtoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imDone;
    @NonNull
    public final ConstraintLayout layoutAds;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout rlNative;
    @NonNull
    public final RecyclerView rvRingtone;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvNoRingtone;

    /**
     * Parameters come in a different order from the field declarations, so callers must pass them
     * by position exactly as listed here.
     */
    public RingtoneBinding(Object obj, View view, ImageView imBack, ImageView imDone, ConstraintLayout layoutAds, FrameLayout frameContainer, RelativeLayout rlNative, RecyclerView rvRingtone, TextView titleTv, TextView tvNoRingtone) {
        super(obj, view, 0);
        this.imBack = imBack;
        this.imDone = imDone;
        this.layoutAds = layoutAds;
        this.frameContainer = frameContainer;
        this.rlNative = rlNative;
        this.rvRingtone = rvRingtone;
        this.titleTv = titleTv;
        this.tvNoRingtone = tvNoRingtone;
    }
}

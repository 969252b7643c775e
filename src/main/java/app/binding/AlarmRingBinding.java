/*
 * Holds typed references to the views of the activity_ring layout, so callers reach each view
 * through a field instead of a lookup. A subclass finds the views and passes them to the
 * constructor, which stores each one once. inflate goes through DataBindingUtil, which builds the
 * binding registered for activity_ring and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public abstract class AlarmRingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnStop;
    @NonNull
    public final TextView btnWait;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imRing;
    @NonNull
    public final ImageView imWakeUp;
    @NonNull
    public final ConstraintLayout layoutAds;
    @NonNull
    public final RelativeLayout rlNative;
    @NonNull
    public final TextView tvAlarm;
    @NonNull
    public final TextView tvWakeUp;

    public AlarmRingBinding(Object obj, View view, TextView btnStop, TextView btnWait, ImageView imRing, ImageView imWakeUp, ConstraintLayout layoutAds, FrameLayout frameContainer, RelativeLayout rlNative, TextView tvAlarm, TextView tvWakeUp) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(obj, view, 0);
        this.btnStop = btnStop;
        this.btnWait = btnWait;
        this.imRing = imRing;
        this.imWakeUp = imWakeUp;
        this.layoutAds = layoutAds;
        this.frameContainer = frameContainer;
        this.rlNative = rlNative;
        this.tvAlarm = tvAlarm;
        this.tvWakeUp = tvWakeUp;
    }

    /**
     * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static AlarmRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ring, root, attachToRoot);
    }
}

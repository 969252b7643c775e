/*
 * Holds typed references to the shake screen's back image, title, a second text view, and the two
 * texts named tvNumberShake and tvShakeRemain. A subclass finds the views and passes them in; the
 * base class is told to watch no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShakeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvNumberShake;
    @NonNull
    public final TextView tvShakeRemain;

    public ShakeBinding(Object obj, View view, ImageView imBack, TextView textView2, TextView titleTv, TextView tvNumberShake, TextView tvShakeRemain) {
        super(obj, view, 0);
        this.imBack = imBack;
        this.textView2 = textView2;
        this.titleTv = titleTv;
        this.tvNumberShake = tvNumberShake;
        this.tvShakeRemain = tvShakeRemain;
    }
}

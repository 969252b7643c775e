package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps eight views of the try-again screen, stored in parameter order.
 */
public abstract class AbstractTryAgainBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnTryAgain;
    @NonNull
    public final FrameLayout btnTryAgainLayout;
    @NonNull
    public final EditText answerField;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvMath;
    @NonNull
    public final TextView tvStatus;

    /**
     * Subclasses must pass button, button layout, answer field, back image, root, title, math text
     * and status text in that order.
     */
    public AbstractTryAgainBinding(Object component, View view, TextView textView, FrameLayout frameLayout, EditText editText, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, component);
        this.btnTryAgain = textView;
        this.btnTryAgainLayout = frameLayout;
        this.answerField = editText;
        this.imBack = imageView;
        this.layoutRoot = constraintLayout;
        this.titleTv = textView2;
        this.tvMath = textView3;
        this.tvStatus = textView4;
    }
}

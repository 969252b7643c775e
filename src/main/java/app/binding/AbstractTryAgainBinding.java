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
    public final TextView tryAgainButton;
    @NonNull
    public final FrameLayout tryAgainLayout;
    @NonNull
    public final EditText answerField;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView mathText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclasses must pass button, button layout, answer field, back image, root, title, math text
     * and status text in that order.
     */
    public AbstractTryAgainBinding(Object component, View view, TextView textView, FrameLayout frameLayout, EditText editText, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(component, view, 0);
        this.tryAgainButton = textView;
        this.tryAgainLayout = frameLayout;
        this.answerField = editText;
        this.backImage = imageView;
        this.rootView = constraintLayout;
        this.titleText = textView2;
        this.mathText = textView3;
        this.statusText = textView4;
    }
}

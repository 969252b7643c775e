/*
 * Base binding for a screen with an answer EditText, math and status labels, a title, a back image
 * and a try-again button inside its own frame. A subclass maps the views and passes all eight in.
 * The ConstraintLayout root is kept as rootView too, and TryAgainBinding uses that field to clear
 * the root's tag.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTryAgainBinding extends ViewDataBinding {

    @NonNull
    public final TextView tryAgainButton;
    @NonNull
    public final FrameLayout tryAgainLayout;
    @NonNull
    public final EditText answerField;
    @NonNull
    public final ImageView backImage;
    /**
     * Holds the view that TryAgainBinding passes from slot 0, the root of the mapped layout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView mathText;
    @NonNull
    public final TextView statusText;

    public AbstractTryAgainBinding(Object component, View view, TextView tryAgainButton, FrameLayout tryAgainLayout, EditText answerField, ImageView backImage, ConstraintLayout rootView, TextView titleText, TextView mathText, TextView statusText) {
        // No observable fields, so the local field count is 0.
        super(component, view, 0);
        this.tryAgainButton = tryAgainButton;
        this.tryAgainLayout = tryAgainLayout;
        this.answerField = answerField;
        this.backImage = backImage;
        this.rootView = rootView;
        this.titleText = titleText;
        this.mathText = mathText;
        this.statusText = statusText;
    }
}

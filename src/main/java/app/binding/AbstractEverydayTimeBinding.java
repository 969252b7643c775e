/*
 * Base binding holding two AppCompatTextViews, everydayText and timeText, which a subclass
 * resolves from its layout and hands to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEverydayTimeBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final AppCompatTextView everydayText;
    @NonNull
    public final AppCompatTextView timeText;

    public AbstractEverydayTimeBinding(Object component, View view, AppCompatTextView everydayText, AppCompatTextView timeText) {
        // No observable fields, so the local field count is 0.
        super(component, view, 0);
        this.everydayText = everydayText;
        this.timeText = timeText;
    }
}

/*
 * Keeps one FrameLayout, set by the subclass constructor and never reassigned; ViewDataBinding is
 * told it has no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding{

    @NonNull
    public final FrameLayout frameRoot;

    public FrameBaseBinding(Object bindingComponent, View root, FrameLayout frameRoot) {
        super(bindingComponent, root, 0);
        this.frameRoot = frameRoot;
    }
}

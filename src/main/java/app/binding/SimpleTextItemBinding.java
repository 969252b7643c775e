/*
 * Pairs a ConstraintLayout root with one TextView as a ViewBinding holder. Unlike the data-binding
 * classes here, it keeps no dirty flag and does no view lookup; it takes both views ready-made.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextItemBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public SimpleTextItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }
}

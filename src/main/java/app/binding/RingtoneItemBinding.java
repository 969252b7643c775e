package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinder.ViewBinder;

public final class RingtoneItemBinding implements ViewBinder {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is kept. getRoot returns the ConstraintLayout passed in.
     */
    public RingtoneItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvRingtone) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

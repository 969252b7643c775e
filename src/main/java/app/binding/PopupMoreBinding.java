package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for the more popup of a reminder row. It looks up no views itself, so callers must pass all three. getRoot
 * returns the LinearLayout given here.
 */
public final class PopupMoreBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnEdit;

    public PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete, @NonNull TextView btnEdit) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

/*
 * Holds a permission bottom sheet's root and four text views, each found once by id. inflate
 * creates the tree without attaching it, optionally adds it to parent, then passes it to bind.
 * bind checks each child in a fixed order and stops at the first absent one with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsadex.simplealarm.alarm.reminder.R;

/**
 * View binding of bottom_sheet_permission: a title, a message, a button that opens the settings
 * and one that closes the sheet.
 */
public final class PermissionSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnAllow;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public PermissionSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllow, @NonNull TextView btnCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the root's layout params come from parent;
        // attaching is done separately by addView.
        View root = inflater.inflate(R.layout.bottom_sheet_permission, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the sheet's views; throws naming the first one missing.
     */
    @NonNull
    public static PermissionSheetBinding bind(@NonNull View rootView) {
        // Lookups run in the order btnAllow, btnCancel, tvContent, tvTitle, and each must succeed
        // before the next is tried.
        int id = R.id.btnAllow;
        TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
        if (btnAllow != null) {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.tvContent;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root must be a LinearLayout, or this cast throws.
                        return new PermissionSheetBinding((LinearLayout) rootView, btnAllow, btnCancel, tvContent, tvTitle);
                    }
                }
            }
        }
        // Reached on any missing view; if tvContent is absent, for example, id holds tvContent's
        // id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

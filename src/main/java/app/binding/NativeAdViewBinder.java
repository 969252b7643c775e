package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBindings;

/**
 * Checks an included native ad layout without keeping references to its children.
 */
public final class NativeAdViewBinder {
    // Throws when a view required by the native ad layout is missing
    public static void bind(@NonNull View view) {
        // id always holds the id looked up last. After a failed check it therefore names the first
        // missing child in the exception message. Checks run in this fixed order and stop at the
        // first miss.
        int id = R.id.ad_body;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.ad_call_to_action;
            if (((AppCompatButton) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_headline;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.ad_media;
                    if (((MediaView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ad_unit_content;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.view_ad_media;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.view_body;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.view_call_to_action;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.view_head_line;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            // The cast runs only after all nine children are
                                            // found. It throws ClassCastException if the ad
                                            // layout's root is not a ShimmerFrameLayout.
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. getResourceName turns id into a readable id name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

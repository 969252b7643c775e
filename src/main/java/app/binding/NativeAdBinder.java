/*
 * Verifies that a native ad layout contains every required child view. It checks them one at a
 * time in a fixed order and stops at the first one that is absent. Before each lookup, missingId
 * is set to the view about to be checked. When a lookup fails, the variable already names that
 * view, and the code falls through to build the error.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norsadex.simplealarm.alarm.reminder.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBindings;

/**
 * Checks that an AdMob native ad layout holds all of its views.
 */
public final class NativeAdBinder {

  /**
   * Returns normally only when all eight ids are found. Otherwise it throws NullPointerException.
   * For example, if ad_body is missing, the message ends with a resource name of the form
   * package:id/ad_body.
   */
  public static void bindNativeAdViews(@NonNull View rootView) {
    int missingId = R.id.ad_advertiser;
    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_advertiser) != null) {
      missingId = R.id.ad_app_icon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon) != null) {
        missingId = R.id.ad_body;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body) != null) {
          missingId = R.id.ad_call_to_action;
          if ((Button) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action) != null) {
            missingId = R.id.ad_headline;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline) != null) {
              missingId = R.id.ad_media;
              if ((MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media) != null) {
                missingId = R.id.ad_unit_content;
                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content) != null) {
                  // The root itself is cast to ShimmerFrameLayout here, so a root of another type
                  // throws ClassCastException before tv_style is checked.
                  ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;
                  missingId = R.id.tv_style;
                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_style) != null) {
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

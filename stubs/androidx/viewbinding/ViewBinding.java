/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served by Maven
 * Central): a binding that hands back the root view of its layout.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

/*
 * Stand-in for androidx.viewbinding's ViewBinding (not served by the registries here): a binding
 * that hands back its root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

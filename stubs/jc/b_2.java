/* Stand-in for an SDK internal that the app's merged callback classes name (banner ad view); only the members those lines use, doing nothing. */
package jc;

import android.content.Context;

public class b_2 {
    public AdUnit g;

    public Context getContext() {
        return null;
    }

    public interface AdUnit {
        String getAdUnitId();
    }

    public static class a {
        public b_2 this$0;
    }
}

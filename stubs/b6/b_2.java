/* Stand-in for an SDK internal that the app's merged callback classes name (ad revenue logger); only the members those lines use, doing nothing. */
package b6;

import android.content.Context;
import com.google.android.gms.ads.AdValue;

public class b_2 {
    public static void a(Context context, AdValue value, String adUnitId, int format) {
    }
}

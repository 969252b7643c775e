/* Stand-in for the ad library's banner sizing helper: the adaptive banner width, in dp of the screen. */
package sizing;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class SizeProvider {
    private static final SizeProvider INSTANCE = new SizeProvider();

    public static SizeProvider getInstance() {
        return INSTANCE;
    }

    public float getSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}

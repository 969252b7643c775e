// Stand-in for the ad library's display helper: the screen width the banner screens size a
// collapsible banner with.
package display;

import android.content.res.Resources;

public class DisplayInfo {
    private static final DisplayInfo INSTANCE = new DisplayInfo();

    public static DisplayInfo getInstance() {
        return INSTANCE;
    }

    public float getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

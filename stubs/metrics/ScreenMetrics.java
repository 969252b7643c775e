/*
 * Stand-in for the ad library's screen-size helper that gives the banner's width in pixels (read by
 * AlarmMissionAct and BedtimeSettingsActivity when banners are on): the device's screen width.
 */
package metrics;

import android.content.res.Resources;

public class ScreenMetrics {
    private static final ScreenMetrics INSTANCE = new ScreenMetrics();

    public static ScreenMetrics getInstance() {
        return INSTANCE;
    }

    public float getBannerSize() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

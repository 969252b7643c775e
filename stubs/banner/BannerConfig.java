/*
 * Stand-in for the ad library's banner request settings, under the field names SnoozeAct, CreateReminderActivity
 * and BedtimeSettingsActivity use (ad unit as adUnitId / text / title, kind as type / bannerType).
 */
package banner;

public class BannerConfig {
    public String adUnitId;
    public String text;
    public String title;
    public int type;
    public int bannerType;
    public int width;
    public int height;
}

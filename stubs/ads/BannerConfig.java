/* Stand-in for the ad library's banner request settings, under the field names ReminderActivity uses. */
package ads;

public class BannerConfig {
    public String title;
    public int bannerType;
    public int startMillis;
    public int endMillis;
}

/* Stand-in for the ad library's banner request settings, under the field names SettingActivity uses. */
package adbanner;

public class BannerConfig {
    public String name;
    public int layoutType;
    public int primaryValue;
    public int secondaryValue;
}

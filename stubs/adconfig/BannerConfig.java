/* Stand-in for the ad library's banner request settings, under the field names AlarmMissionAct uses. */
package adconfig;

public class BannerConfig {
    public String text;
    public int style;
    public int width;
    public int height;
}

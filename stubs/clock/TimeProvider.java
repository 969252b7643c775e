// Stand-in for the ad library's clock: the current time the banner screens stamp a banner request
// with.
package clock;

public class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}

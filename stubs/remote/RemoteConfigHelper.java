/* Stand-in for the ad library's remote-config reader; no remote value exists, so the banner value is 0. */
package remote;

public final class RemoteConfigHelper {
    private static final RemoteConfigHelper INSTANCE = new RemoteConfigHelper();

    private RemoteConfigHelper() {
    }

    public static RemoteConfigHelper getInstance() {
        return INSTANCE;
    }

    public long getBannerValue() {
        return 0L;
    }
}

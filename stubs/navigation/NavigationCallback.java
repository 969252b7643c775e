/* Stand-in for the ad library's callback that its splash-ad runnable (com.nlbn.ads.util.m_2) calls to leave the splash. */
package navigation;

public interface NavigationCallback {
    void onNavigate();
}

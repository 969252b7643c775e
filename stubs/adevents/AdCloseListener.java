/* Stand-in for the ad library's interstitial callback that AddAlarmAct's AdCloseCallback extends. */
package adevents;

public abstract class AdCloseListener {
    /** The ad was closed (or there was none): the flow goes on. */
    public void onAdDismissed() {
    }

    /** The ad was shown. */
    public void recordShowTime() {
    }
}

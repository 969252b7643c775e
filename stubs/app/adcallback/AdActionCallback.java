/* Stand-in for the ad library's interstitial callback that EditAlarmAct's EditAlarmAdCallback extends. */
package app.adcallback;

public abstract class AdActionCallback {
    /** The ad was shown. */
    public void onAdShown() {
    }

    /** The ad flow is over (closed, failed or none): the next action runs. */
    public void onNextAction() {
    }
}

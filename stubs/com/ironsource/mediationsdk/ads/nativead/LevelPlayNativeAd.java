/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource native ad); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.z_2;
import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public String a;
    public Placement b;
    public Listener c;
    public z_2.Loader d;
    public final AtomicBoolean g = new AtomicBoolean();

    public interface Listener {
        void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
    }
}

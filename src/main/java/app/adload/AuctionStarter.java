/*
 * Runnable that, on run, logs the auction's waterfall string, passes it to the manager's l under
 * key ext1, then hands the application context, the auction and the manager to manager.r's a; both
 * l calls are made before that hand-off.
 */
package app.adload;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionStarter implements Runnable {

    public final d_2 manager;

    public final k_2 auction;

    public AuctionStarter(d_2 manager, k_2 auction) {
        this.manager = manager;
        this.auction = auction;
    }

    @Override
    public final void run() {
        manager.l(
                83500,
                null
        );

        IronLog.INTERNAL.verbose(
                "auction waterfallString = " + auction.j()
        );

        // The extra data is a one-row array of key-value pairs, here ext1 paired with the
        // waterfall string.
        manager.l(
                83510,
                new Object[][]{{"ext1", auction.j()}}
        );

        Context applicationContext = ContextProvider
                .getInstance()
                .getApplicationContext();

        manager.r.a(
                applicationContext,
                auction,
                manager
        );
    }
}

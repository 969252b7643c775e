// Stand-in for a shrunk ironSource SDK internal (obfuscated com.ironsource.mediationsdk.demandOnly.d_2, an ad
// manager) that unused library copies in the app (AuctionStarter, LoadTimeoutTask) name; nothing is sent or
// loaded.
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;

import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class d_2 {
    public final Auctioneer r = new Auctioneer();

    public void l(int eventId, Object[][] extras) {
    }

    public String i() {
        return "";
    }

    public void m(IronSourceError error) {
    }

    public static class Auctioneer {
        public void a(Context context, k_2 auction, d_2 listener) {
        }
    }
}

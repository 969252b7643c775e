// Stand-in for a shrunk ironSource SDK internal (obfuscated com.ironsource.mediationsdk.k_2, an auction) that
// an unused library copy in the app (AuctionStarter) names; its waterfall is empty.
package com.ironsource.mediationsdk;

public class k_2 {
    public String j() {
        return "";
    }
}

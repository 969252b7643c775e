// Stand-in for the ironSource SDK's IronLog that unused library copies in the app (AuctionStarter,
// LoadTimeoutTask) name; nothing is logged.
package com.ironsource.mediationsdk.logger;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
    }
}

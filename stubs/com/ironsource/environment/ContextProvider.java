// Stand-in for the ironSource SDK's ContextProvider that an unused library copy in the app (AuctionStarter)
// names; no context is ever set, so it gives null.
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return null;
    }
}

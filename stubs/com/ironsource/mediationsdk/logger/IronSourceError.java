// Stand-in for the ironSource SDK's IronSourceError that an unused library copy in the app (LoadTimeoutTask)
// names: an error code and message, which nothing here reads.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public IronSourceError(int code, String message) {
    }
}

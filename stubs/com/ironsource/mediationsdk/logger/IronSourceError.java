// Stand-in for the ironSource SDK's IronSourceError that an unused library copy (LoadTimeoutTask) and the
// app's merged callback classes name: an error code and message, which nothing here reads.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public IronSourceError() {
    }

    public IronSourceError(int code, String message) {
    }
}

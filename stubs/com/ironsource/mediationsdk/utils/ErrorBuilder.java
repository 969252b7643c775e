/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource error builder); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError();
    }
}

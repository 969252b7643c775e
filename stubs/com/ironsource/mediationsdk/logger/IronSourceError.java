/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource error); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}

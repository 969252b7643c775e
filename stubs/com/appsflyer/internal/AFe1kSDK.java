/* Stand-in for an SDK internal that the app's merged callback classes name (AppsFlyer SDK config); only the members those lines use, doing nothing. */
package com.appsflyer.internal;

public class AFe1kSDK {
}

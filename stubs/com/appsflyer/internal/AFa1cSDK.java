/* Stand-in for an SDK internal that the app's merged callback classes name (AppsFlyer remote config); only the members those lines use, doing nothing. */
package com.appsflyer.internal;

public class AFa1cSDK {
    public static void g(AFa1cSDK owner, AFe1kSDK sdkConfig) {
    }
}

/* Stand-in for an SDK internal that the app's merged callback classes name (AppsFlyer remote config listener); only the members those lines use, doing nothing. */
package com.appsflyer.internal;

public interface AFe1lSDK {
    void onRemoteConfigUpdateFinished(AFe1kSDK sdkConfig);
}

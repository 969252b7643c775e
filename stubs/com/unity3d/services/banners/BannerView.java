/* Stand-in for an SDK internal that the app's merged callback classes name (Unity Ads banner); only the members those lines use, doing nothing. */
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) {
    }
}

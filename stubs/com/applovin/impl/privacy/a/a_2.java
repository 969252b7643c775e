/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin consent flow result); only the members those lines use, doing nothing. */
package com.applovin.impl.privacy.a;

public class a_2 {
}

/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin consent flow); only the members those lines use, doing nothing. */
package com.applovin.impl.privacy.a;

public class c_2 {
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 consent);
    }

    public static void d(c_2 flow, com.applovin.impl.privacy.a.a_2 consent) {
    }
}

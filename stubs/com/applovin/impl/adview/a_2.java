/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin ad view); only the members those lines use, doing nothing. */
package com.applovin.impl.adview;

public class a_2 {
    public void qO() {
    }
}

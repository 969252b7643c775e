/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin mediation debugger list); only the members those lines use, doing nothing. */
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public void notifyDataSetChanged() {
    }
}

/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource test suite); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public static class b {
        public void onUIReady() {
        }
    }
}

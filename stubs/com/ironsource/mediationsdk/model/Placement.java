/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource placement); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk.model;

public class Placement {
    public Placement(Placement config) {
    }
}

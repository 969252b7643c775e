/* Stand-in for an SDK internal that the app's merged callback classes name (Facebook feature manager); only the members those lines use, doing nothing. */
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}

/* Stand-in for an SDK internal that the app's merged callback classes name (Facebook login); only the members those lines use, doing nothing. */
package com.facebook.login;

public class q_2 {
    public interface c_2 {
    }
}

/* Stand-in for an SDK internal that the app's merged callback classes name (Firebase Messaging); only the members those lines use, doing nothing. */
package com.google.firebase.messaging;

import android.content.Intent;

public class g0_2 {
    public static void a(Intent intent) {
    }
}

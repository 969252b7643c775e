/* Stand-in for an SDK internal that the app's merged callback classes name (Firebase Messaging intent request); only the members those lines use, doing nothing. */
package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public class i0_2 {
    public static class a_2 {
        public Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}

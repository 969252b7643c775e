/* Stand-in for an SDK internal that the app's merged callback classes name (Play services app set id); only the members those lines use, doing nothing. */
package com.google.android.gms.appset;

public class AppSetIdInfo {
}

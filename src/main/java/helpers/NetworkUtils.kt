/*
 * Reports network connectivity from the connectivity service's active network info.
 */
package helpers

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // No service or no active network yields null, and null == true is false.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}

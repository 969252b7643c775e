/* What the permission sheet's result callbacks (adapters.CallbackAdapter, app.dialog.DispatchCallback) do on a denial. */
package permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's page in the system settings. */
fun PermissionBottomSheet.openAppSettings() {
    val context = requireContext()
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
}

/** A refused permission closes the sheet. */
fun PermissionBottomSheet.onPermissionDenied() = dismissAllowingStateLoss()

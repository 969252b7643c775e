/*
 * Callers use launch, which hands off to Launcher.show; it builds a fresh sheet, sets the three
 * lambdas, then shows it. Until they are set, each lambda is a no-op. The sheet only reports
 * button taps and teardown, not whether the permission was granted.
 */
package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.PermissionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a permission a screen needs (drawing over other apps, notifications, audio): allow opens
 * the system settings for this app, cancel closes the sheet. The three callbacks run after allow,
 * after cancel and when the sheet is dismissed.
 */
class PermissionBottomSheet : BottomSheetDialogFragment() {
    var onAllow: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PermissionSheetBinding.inflate(inflater, container, false)
        binding.btnAllow.setOnClickListener {
            val context = requireContext()
            // While drawing over other apps is still denied, allow opens that permission's page;
            // once it is granted, allow opens the app's details page instead.
            val intent = if (!Settings.canDrawOverlays(context)) {
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            }
            // A failed startActivity is only logged, so onAllow and the dismiss still run.
            runCatching { startActivity(intent) }.onFailure { it.printStackTrace() }
            onAllow()
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            onCancel()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs each time the view is torn down, so it also follows allow and cancel, not only
        // a swipe or back press.
        onDismissed()
    }

    companion object {
        fun launch(fm: FragmentManager, activity: Activity, onAllow: () -> Unit, onCancel: () -> Unit, onDismissed: () -> Unit) =
            Launcher.show(fm, activity, onAllow, onCancel, onDismissed)
    }

    object Launcher {
        fun show(fm: FragmentManager, activity: Activity, onAllow: () -> Unit, onCancel: () -> Unit, onDismissed: () -> Unit) {
            // When the activity is finishing or the manager has saved its state, no sheet appears
            // and no callback runs, since show's commit would throw after state is saved.
            if (activity.isFinishing || fm.isStateSaved) return
            PermissionBottomSheet().apply {
                this.onAllow = onAllow
                this.onCancel = onCancel
                this.onDismissed = onDismissed
            }.show(fm, "PermissionBottomSheet")
        }
    }
}

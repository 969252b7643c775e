/*
 * Dialog fragment base that makes its dialog frameless, transparent, undimmed and full-screen. The
 * settings are applied at three points: onCreate, onCreateDialog and onStart. Each step is wrapped
 * so that a failure is printed instead of thrown.
 */
package app.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.norsadex.simplealarm.alarm.reminder.R

open class DialogStyleFragment : AppDialogFragment() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
            // The dialog is normally not created yet in onCreate, so these safe calls do nothing.
            // onCreateDialog and onStart apply the same settings once the window exists.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
        }.onFailure { it.printStackTrace() }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            runCatching {
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    requestFeature(Window.FEATURE_NO_TITLE)
                    // Window has no setStyle, so this call resolves to the fragment's setStyle.
                    setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    window?.setDimAmount(0f)
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun onStart() {
        super.onStart()
        runCatching {
            // The full-screen size is set again when the dialog starts, after its window exists
            // and just before it shows.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setDimAmount(0f)
        }.onFailure { it.printStackTrace() }
    }
}

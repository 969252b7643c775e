/*
 * Builds a non-cancelable rating dialog from a layout and routes the rate and later buttons to a
 * listener, whose default forwards to three assignable lambdas. Property initializers and init
 * blocks run in declaration order, so the content view exists before the views are looked up.
 * Neither button dismisses the dialog, which leaves closing to the callbacks.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R
import com.willy.ratingbar.ScaleRatingBar

class RatingDialog(val dialogContext: Context) : Dialog(dialogContext) {

    /**
     * Must stay above the view properties: findViewById before setContentView returns null, and
     * the casts below would throw.
     */
    init {
        setContentView(R.layout.dialog_rating)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setAttributes(params)
    }

    val titleView = findViewById<View>(R.id.tvTitle) as TextView
    val contentView = findViewById<View>(R.id.tvContent) as TextView
    val ratingBar = findViewById<View>(R.id.ratingBar) as ScaleRatingBar
    val iconView = findViewById<View>(R.id.imgIcon) as ImageView
    val rateButton = findViewById<View>(R.id.btnRate) as TextView
    val laterButton = findViewById<View>(R.id.btnLater) as TextView


    init {
        ratingBar.rating = 5f
        rateButton.setOnClick {
            // A rating of 0 only shows a toast; up to 4 counts as low, so 4.0 goes to onRatingLow
            // and 5.0 to onRatingHigh.
            if (ratingBar.rating == 0f) {
                Toast.makeText(
                    dialogContext,
                    dialogContext.resources.getString(R.string.please_feedback),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (ratingBar.rating <= 4) {
                // listener is declared below this block but is only read when a button is clicked,
                // by which point it is initialized; a null listener makes both buttons do nothing
                // beyond the toast.
                listener?.onRatingLow()
            } else {
                listener?.onRatingHigh()
            }
        }
        laterButton.setOnClick {
            listener?.onLater()
        }

        ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->

        }
        setCancelable(false)

    }

    /** Low rating, high rating and later, for a caller that sets no [listener]. */
    var onReviewRequest: () -> Unit = {}
    var onReviewFlow: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    var listener: RatingDialogListener? = object : RatingDialogListener {
        override fun onRatingLow() = onReviewRequest()
        override fun onRatingHigh() = onReviewFlow()
        override fun onLater() = onDismiss()
    }

    interface RatingDialogListener {
        fun onRatingLow()
        fun onRatingHigh()
        fun onLater()
    }
}

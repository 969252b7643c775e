/*
 * Copies the animator's "percentage" property into a CircularProgressView on every animation
 * frame, truncating the float to an int, then requests a redraw.
 */
package progress

import android.animation.ValueAnimator
import com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView

class ProgressAnimatorListener(private val progressView: CircularProgressView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressView.percentage = (animation.getAnimatedValue("percentage") as Float).toInt()
        progressView.invalidate()
    }

}

package helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.invisible() = ViewUtils.makeInvisible(this)

/** Dims the view while it is pressed; the touch still goes on to the click listener. */
@SuppressLint("ClickableViewAccessibility")
fun View.addPressEffect() {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        false
    }
}

/**
 * Ends the current answer entry on the screen: the soft keyboard closes and the focused field
 * lets go of the focus.
 */
fun hideKeyboard(activity: Activity) {
    val focused = activity.currentFocus ?: return
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
    focused.clearFocus()
}

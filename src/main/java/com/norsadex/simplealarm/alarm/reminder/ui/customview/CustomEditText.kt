/*
 * Intercepts touch-up events and tests whether the touch's x coordinate falls in the right or left
 * compound drawable's horizontal strip; if it does, the listener gets that side and the event is
 * consumed. Without a listener, for any other action, or for a touch outside both strips, the
 * EditText handles the touch as usual.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text whose compound drawables can be tapped: a tap that lands on the left or right
 * drawable is reported to the listener instead of moving the cursor.
 */
class CustomEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface DrawableClickListener {
        enum class DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

        fun onDrawableClick(drawableType: DrawablePosition)
    }

    private var drawableClickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: DrawableClickListener?) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = drawableClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val right = compoundDrawables[2]
            // Only x is tested, so a tap anywhere from width minus right padding minus drawable
            // width out to the edge counts, at any height. Right is checked first, so it wins
            // where the two strips overlap.
            if (right != null && event.x >= width - paddingRight - right.bounds.width()) {
                listener.onDrawableClick(DrawableClickListener.DrawablePosition.RIGHT)
                return true
            }
            val left = compoundDrawables[0]
            if (left != null && event.x <= paddingLeft + left.bounds.width()) {
                listener.onDrawableClick(DrawableClickListener.DrawablePosition.LEFT)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

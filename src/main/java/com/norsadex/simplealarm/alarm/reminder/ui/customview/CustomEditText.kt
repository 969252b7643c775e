package com.norsadex.simplealarm.alarm.reminder.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field that reports a tap on its end (right) compound drawable, used as a clear button.
 */
class CustomEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface Listener {
        enum class Action { CLEAR_TEXT }

        fun onAction(action: Action)
    }

    interface DrawableClickListener {
        enum class DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

        fun onDrawableClick(drawableType: DrawablePosition)
    }

    private var listener: Listener? = null
    private var drawableClickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: Listener) {
        this.listener = listener
    }

    fun setDrawableClickListener(listener: DrawableClickListener) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val right = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && right != null &&
            event.x >= width - paddingRight - right.bounds.width()
        ) {
            listener?.onAction(Listener.Action.CLEAR_TEXT)
            drawableClickListener?.onDrawableClick(DrawableClickListener.DrawablePosition.RIGHT)
            return true
        }
        return super.onTouchEvent(event)
    }
}

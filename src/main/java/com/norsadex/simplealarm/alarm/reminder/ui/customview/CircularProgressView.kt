/*
 * Draws a ring: a full-circle track and, on top of it, a progress arc whose sweep is the stored
 * percentage of 360 degrees. setPercent and setColorFill change state and call invalidate, so the
 * next onDraw repaints. setCurrentPercentage, and direct writes to percentage, change the value
 * without asking for a redraw. The animator is only read here, for duration.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class CircularProgressView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    var animator: ValueAnimator? = null
    private val trackPaint: Paint
    private val progressPaint: Paint
    var percentage = INITIAL_PERCENT
    private val arcBounds = RectF()

    companion object {
        const val INITIAL_PERCENT = 0
    }

    override fun onDraw(canvas: Canvas?) {
        val centerX = width / 2
        val centerY = height / 2
        val currentStroke = 45f
        // The radius comes from width alone and leaves room for the 36 px stroke. Width 300 gives
        // (300 - 45) / 2 = 127.5, so the ring's centre line spans x 22.5 to 277.5, and half the
        // stroke, 18 px, stays inside the view.
        val radius = (width - currentStroke) / 2

        val left = centerX - radius
        val top = centerY - radius
        val right = centerX + radius
        val bottom = centerY + radius

        arcBounds.set(left, top, right, bottom)

        canvas?.drawArc(arcBounds, 0f, 360f, false, trackPaint)

        // Angle 270 is twelve o'clock, since canvas angles run clockwise from three o'clock.
        canvas?.drawArc(arcBounds, 270f, getCurrentPercentageToFill(), false, progressPaint)
    }

    private fun getCurrentPercentageToFill(): Float {
        // Example: 25 gives 0.25 * 360 = 90 degrees, a quarter ring.
        return ((percentage / 100.0) * 360).toFloat()
    }

    fun setColorFill(color: Int) {
        // The gradient would draw over the plain colour.
        progressPaint.shader = null
        progressPaint.color = color
        invalidate()
    }

    fun setPercent(percentage: Int) {
        this.percentage = percentage
        invalidate()
    }

    /** Length of the running fill animation in ms; 0 when none was set. */
    val duration: Int
        get() = animator?.duration?.toInt() ?: 0

    fun getCurrentPercentage(): Int {
        return percentage
    }

    fun setCurrentPercentage(value: Int) {
        percentage = value
    }

    init {
        val strokeColor = Color.parseColor("#EBEBEF")
        trackPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            color = strokeColor
            strokeWidth = 36f
        }

        // The gradient runs from y 0 to y 100 in view pixels. CLAMP keeps the end colour for
        // everything below that.
        val gradient = LinearGradient(
            0f, 0f, 0f, 100f,
            Color.parseColor("#BAD7F7"),
            Color.parseColor("#3086E8"),
            Shader.TileMode.CLAMP
        )
        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            shader = gradient
            strokeWidth = 36f
            strokeCap = Paint.Cap.ROUND
        }
    }


}

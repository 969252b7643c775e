package com.norsadex.simplealarm.alarm.reminder.ui.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical layout manager for the time picker's number wheels.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)

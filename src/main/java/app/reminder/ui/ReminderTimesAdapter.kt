/*
 * Lists reminder times as numbered rows showing HH:mm, and lets the user replace a row's time
 * through a 24-hour picker dialog. Tapping a row's time builds a TimeChangeHandler bound to that
 * holder and wraps it in a TimePickedListener for the dialog. When the user sets a time, the
 * handler writes it back into `times` at the holder's position and updates the row text. `times`
 * is the shared state: getItemCount reads its size and the handler writes into it by index.
 */
package app.reminder.ui

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSeveralTimesBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import helpers.setOnClick
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar

class ReminderTimesAdapter(context: CreateReminderActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as the activity passed in, so the picker dialog and its cancel label use the activity's
     * context.
     */
    val context: Context = context

    /**
     * TimeChangeHandler replaces entries here by index, so the list must hold at least as many
     * items as rows the RecyclerView shows.
     */
    var times: ArrayList<LocalTime> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timeHolder = holder as TimeViewHolder
        // The shown row number is this index plus one, so index 0 reads as the time label followed
        // by 1.
        val data = times[timeHolder.absoluteAdapterPosition]
        timeHolder.binding.txtPosition.text =
            timeHolder.context.getString(R.string.time) + " " + (timeHolder.absoluteAdapterPosition + 1).toString()
        // Pads each field to two digits: hour 7 and minute 5 give "07:05", while hour 14 and
        // minute 30 give "14:30".
        val formattedTime =
            (if (data.hour > 9) data.hour.toString() else "0" + data.hour.toString()) + ":" + (
                if (data.minute > 9) data.minute.toString() else "0" + data.minute.toString()
                )
        timeHolder.binding.txtTime.text = formattedTime
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TimeViewHolder(ItemSeveralTimesBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return times.size
    }

    /**
     * Inner so the click handler can reach the adapter's context and hand the adapter to
     * TimeChangeHandler.
     */
    inner class TimeViewHolder(val binding: ItemSeveralTimesBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        init {
            // Tapping the time opens a 24-hour picker preset to the current time
            binding.txtTime.setOnClick {
                // Bound to this holder, so the picked time goes to whichever row the holder shows
                // when the user confirms.
                val timePickedListener = TimeChangeHandler(this, this@ReminderTimesAdapter)
                val calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                val currentMinute = calendar.get(Calendar.MINUTE)
                val timePickerDialog = TimePickerDialog(
                    this@ReminderTimesAdapter.context,
                    R.style.TimePickerTheme,
                    TimePickedListener(timePickedListener),
                    currentHour,
                    currentMinute,
                    true
                )

                // Replaces the negative button with the localized cancel label and a
                // CancelClickListener.
                timePickerDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    this@ReminderTimesAdapter.context.getString(R.string.cancel),
                    CancelClickListener()
                )
                // Back presses and outside taps do not dismiss the dialog, so it closes only
                // through its buttons.
                timePickerDialog.setCancelable(false)
                timePickerDialog.show()
            }
        }
    }
}

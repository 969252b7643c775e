/*
 * Reacts to edits in the world clock search box by rebuilding the time zone list in a background
 * coroutine and posting it to the view model's worldClocks. An empty query restores the full list
 * and shows the back button. Any other text hides the back button and posts only the matching ids.
 * Both paths build a fresh list from TimeZone.getAvailableIDs on Dispatchers.IO, and postValue
 * delivers the result to observers on the main thread.
 */
package worldclock

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.alarm.model.ClockEntity
import app.log.Logger
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.WorldClockViewModel
import helpers.ViewUtils
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchQueryListener(private val activity: NewWorldClockActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            if (newText != null) {
                if (newText.isEmpty()) {
                    initWorldClock(this.activity.viewModel)
                    ViewUtils.show(this.activity.binding.imBack)
                } else {
                    ViewUtils.hide(this.activity.binding.imBack)
                    Logger.ROOT.forest("jdoe: new text: $newText")
                    searchWorldClock(this.activity.viewModel, newText)
                }
            }
            // Runs after either branch, and also when newText is null, so the main list stays
            // hidden while the query changes.
            ViewUtils.hide(this.activity.binding.rvWorldClock)
        } catch (e: Throwable) {
            // Failures are only printed and the change is ignored.
            e.printStackTrace()
        }
        // Returning true marks the change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null submit becomes an empty string, which every id contains, so the full list is
        // posted.
        searchWorldClock(this.activity.viewModel, query ?: "")
        return true
    }
}

/** Publishes one entry per available time zone id, in the background. */
fun initWorldClock(model: WorldClockViewModel) {
    model.viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            val list = ArrayList<ClockEntity>()
            val availableIDs = TimeZone.getAvailableIDs()
            for (id in availableIDs) {
                list.add(ClockEntity(id))
            }
            model.worldClocks.postValue(list)
        }.exceptionOrNull()?.printStackTrace()
    }
}

/** Publishes the time zone entries whose id contains [query], ignoring case. */
private fun searchWorldClock(model: WorldClockViewModel, query: String) {
    model.viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            val list = ArrayList<ClockEntity>()
            val availableIDs = TimeZone.getAvailableIDs()
            for (id in availableIDs) {
                list.add(ClockEntity(id))
            }
            model.worldClocks.postValue(list.filter {
                // Both sides are uppercased with Locale.ROOT, so the match ignores case without
                // depending on the device locale; for example, "tok" and "TOK" both compare as
                // "TOK".
                it.timeZone!!.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))
            })
        }.exceptionOrNull()?.printStackTrace()
    }
}

/*
 * Loads all clocks from the DAO and posts them; any exception posts null instead.
 */
package app.worldclock

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel

fun getAllClockCoroutine(viewModel: WorldClockViewModel) {
    val worldClocks = try {
        viewModel.clockRepository.clockDao.getAllClocks()
    } catch (e: Exception) {
        null
    }
    viewModel.worldClocks.postValue(worldClocks)
}

package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.stopwatch.ui.StopWatchFragment
import app.worldclock.WorldClockFragment
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.TimerFragment

/**
 * The main screen's pages, in bottom-nav order: alarms, world clock, stopwatch, timer.
 */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /** One page maker per tab; a tab whose fragment is not in the app yet gets an empty page. */
    private val tabs: Array<() -> Fragment> = arrayOf(::Fragment, ::WorldClockFragment, ::StopWatchFragment, ::TimerFragment)

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = tabs[position]()
}

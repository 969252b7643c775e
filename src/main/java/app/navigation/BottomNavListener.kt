package app.navigation

import android.view.MenuItem
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * Routes bottom-nav item selection into the pager of the MainActivity.
 */
class BottomNavListener(val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.stopWatch -> activity.binding.pager.setCurrentItem(2, false)
            R.id.timer -> activity.binding.pager.setCurrentItem(3, false)
            R.id.alarm -> activity.binding.pager.setCurrentItem(0, false)
            R.id.worldTime -> activity.binding.pager.setCurrentItem(1, false)
        }
        // Reports the item as handled, so the bottom nav shows it as selected.
        return true
    }

}

package app.navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.binding.MainNavBaseBinding
import app.listeners.MultiCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Routes bottom-nav item selection into the pager of the MainActivity that owns the selected-item
 * listener.
 */
class BottomNavListener(view: BottomNavigationView) : MenuBuilder.Callback {
    val holder: NavigationBar = view

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = holder.itemSelectedListener
        if (listener != null) {
            // Assumes the listener is a MultiCallback owned by MainActivity; anything else throws
            // ClassCastException here.
            val activity = (listener as MultiCallback).owner as MainActivity
            when(item.itemId){
                R.id.stopWatch -> (activity.binding as MainNavBaseBinding).pager.b(2, false)
                R.id.timer -> (activity.binding as MainNavBaseBinding).pager.b(3, false)
                R.id.alarm -> (activity.binding as MainNavBaseBinding).pager.b(0, false)
                R.id.worldTime -> (activity.binding as MainNavBaseBinding).pager.b(1, false)
            }
        }
        // Always reports the item as unhandled, including when no listener is set.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) = Unit

}

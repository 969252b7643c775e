package app.listeners

import android.view.View

/**
 * Bottom-nav items: a long press is taken here, so no tooltip shows.
 */
class NavLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean = true
}

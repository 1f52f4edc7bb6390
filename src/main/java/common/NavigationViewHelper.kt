package common

import com.google.android.material.navigation.NavigationView

/**
 * Joins the side drawer's items to its listener: an item that shows a view of its own (an action view, which takes
 * the item's taps) opens the item's flow as a tap on the item does.
 */
object NavigationViewHelper {
    @JvmStatic
    fun setup(navigationView: NavigationView, listener: NavigationView.OnNavigationItemSelectedListener) {
        val menu = navigationView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.actionView?.setOnClickListener { listener.onNavigationItemSelected(item) }
        }
    }
}

package common

import androidx.fragment.app.FragmentManager
import o.EventsFragmentStatePagerAdapter

/** A tracked pager's adapter whose pages have titles: a page's title is its tab's and what it is tracked as. */
abstract class BasePagerAdapter(fragmentManager: FragmentManager) : EventsFragmentStatePagerAdapter(fragmentManager) {
    abstract fun getTitle(position: Int): String?

    override fun getPageTitle(position: Int): CharSequence? = getTitle(position)

    override fun getEventId(position: Int): Any = getTitle(position).orEmpty()
}

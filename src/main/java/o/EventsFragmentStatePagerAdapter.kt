package o

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager adapter whose pages are tracked (EventsViewPager): each page's event id, sent with the event type when
 * the page is shown.
 */
abstract class EventsFragmentStatePagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) : FragmentStatePagerAdapter(fragmentManager, behavior) {
    /** What the page at the position is tracked as. */
    abstract fun getEventId(position: Int): Any

    /** The kind of event that a shown page is tracked under. */
    open fun getEventType(): String = "PageViewed"
}

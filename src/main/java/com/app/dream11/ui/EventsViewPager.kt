/*
 * Sends a page view event each time a page is selected. It accepts only an
 * EventsFragmentStatePagerAdapter, which supplies the event id and type. The listener is
 * registered only while the pager is attached to a window.
 */
package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.dream11.dream11.BaseActivity
import o.EventsFragmentStatePagerAdapter
import o.EventsTracker

open class EventsViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    var eventsAdapter: EventsFragmentStatePagerAdapter? = null

    constructor(context: Context) : this(context, null)

    /**
     * Any other adapter, null included, throws, so eventsAdapter always matches the adapter in
     * use.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        if (adapter is EventsFragmentStatePagerAdapter) {
            eventsAdapter = adapter
            super.setAdapter(adapter)
        } else {
            throw IllegalStateException("Adapter should be a subclass of EventsFragmentStatePagerAdapter")
        }
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            eventsAdapter?.apply {
                // Positions outside 0 until count are skipped. The context must be a BaseActivity,
                // or the cast throws. The page name is the simple class name of its current
                // fragment, or empty if there is none.
                if (position > -1 && position < count) {
                    val event = getEventId(position)
                    val pageName = when {
                        (context as BaseActivity).currentFragment != null -> {
                            context.currentFragment.javaClass.simpleName
                        }
                        else -> ""
                    }
                    EventsTracker.track(pageName, event.toString(), getEventType())
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /** Tracks the page that shows now, as when it was selected. */
    fun sendPageViewEvents() = pageChangeListener.onPageSelected(currentItem)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        removeOnPageChangeListener(pageChangeListener)
        super.onDetachedFromWindow()
    }
}

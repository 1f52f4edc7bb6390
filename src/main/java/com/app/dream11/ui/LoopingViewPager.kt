package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager of banners that can turn its pages by itself (auto-scroll, every [autoScrollTimeInterval] ms), going
 * from the last page back to the first; its callback hears the page shown.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var autoScroll = false
    private var callback: Callback? = null

    var autoScrollTimeInterval = 3000L

    /** The number of pages. */
    val pageCount: Int
        get() = adapter?.count ?: 0

    private val turnPage = object : Runnable {
        override fun run() {
            if (pageCount > 1) {
                currentItem = (currentItem + 1) % pageCount
            }
            postDelayed(this, autoScrollTimeInterval)
        }
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                callback?.onPageChanged(position)
            }
        })
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** The adapter's pages changed: they are shown again from the first. */
    fun refreshPages() {
        adapter?.notifyDataSetChanged()
        currentItem = 0
        callback?.onPageChanged(0)
        startAutoScroll()
    }

    fun startAutoScroll() {
        removeCallbacks(turnPage)
        if (autoScroll) {
            postDelayed(turnPage, autoScrollTimeInterval)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(turnPage)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    interface Callback {
        fun onPageChanged(position: Int)
    }
}

package com.app.dream11.ui

/** A fragment whose pager's pages load when selected, and tell it once they have loaded. */
interface ViewPagerParentFragment {
    fun notifyParentLoaded()

    /** Loads every page again. */
    fun reloadPages()
}

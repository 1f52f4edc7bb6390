/*
 * Relays pause, stop and resume events from a FragmentManager to the application's fragment
 * screens object, which is fetched anew for each event. Each callback runs the base handler first
 * and then passes the same fragment on. The events therefore arrive in the order FragmentManager
 * dispatches them.
 */
package com.app.dream11.dream11

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Forwards fragment pause, stop and resume events to the application.
 */
class FragmentLifecycleForwarder internal constructor() : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentPaused(fm, fragment)
        DreamApplication.valueOf().getFragmentScreens().onPaused(fragment)
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(fm, fragment)
        DreamApplication.valueOf().getFragmentScreens().onStopped(fragment)
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        DreamApplication.valueOf().getFragmentScreens().onResumed(fragment)
    }
}

package shared

import androidx.fragment.app.Fragment

/** A fragment that holds pages as its children and is told which one came to the front (resumed). */
interface ChildFragmentHost {
    fun onChildFragmentResumed(fragment: Fragment)

    /** The same, under the name the groups list tells it by. */
    fun setChildFragment(fragment: Fragment) = onChildFragmentResumed(fragment)
}

package shared

import androidx.fragment.app.Fragment

/** A fragment that holds pages as its children and is told which one came to the front (resumed). */
interface ChildFragmentHost {
    fun onChildFragmentResumed(fragment: Fragment)
}

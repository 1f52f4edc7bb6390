package shared

import androidx.fragment.app.Fragment

/** A pager's parent page, told which of its pages came to the front (resumed). */
interface CenterPagerItemListener {
    fun onFragmentResumed(fragment: Fragment)
}

package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState

/**
 * Shows a screen's fragments in one container of its layout, each under a tag (a flow's fragment under its
 * flow's name), keeping a back stack of them.
 */
class FragmentHelper(private val fragmentManager: FragmentManager, private val id: Int) {

    /** Adds the fragment on top of the container, by default onto the back stack. */
    @JvmOverloads
    fun addFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        val transaction = fragmentManager.beginTransaction().add(id, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    /** Adds the fragment on top of the container; the flags say whether it goes onto the back stack, and whether the
     *  fragment that showed before is hidden under it. */
    fun addFragmentWithFlags(fragment: Fragment, tag: String?, hidePrevious: Boolean, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        if (hidePrevious) fragmentManager.findFragmentById(id)?.let { transaction.hide(it) }
        transaction.add(id, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    /** Takes the fragment kept under the tag out of the container (and its entry off the back stack). */
    fun removeFragment(tag: String?) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        if (!fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    /** Goes back to the fragment shown before the current one. */
    fun popBackStack() {
        fragmentManager.popBackStackImmediate()
    }

    /** Shows the fragment in place of what the container shows, by default onto the back stack. */
    @JvmOverloads
    fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        val transaction = fragmentManager.beginTransaction().replace(id, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    /** Shows the fragment in place of all that the container showed before, with nothing to go back to. */
    fun launchFragment(fragment: Fragment, tag: String?) {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(fragment, tag, false)
    }

    /** Brings back the fragment kept under the tag, or adds this one when there is none. */
    @JvmOverloads
    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        if (tag != null && tag.isNotEmpty() && fragmentManager.findFragmentByTag(tag) != null &&
            fragmentManager.popBackStackImmediate(tag, 0)) return
        // a fragment kept aside (a page's tab shown again) goes back on top
        if (fragment.isAdded) fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        addFragment(fragment, tag, addToBackStack)
    }

    /** The fragment that shows the flow, if the container holds one. */
    fun findFragment(flowState: FlowState): Fragment? =
        fragmentManager.findFragmentByTag(flowState.flowState.string)

    fun getFragment(flowState: FlowState): Fragment? = findFragment(flowState)

    /** The fragment that the container shows now. */
    fun getCurrentFragment(): BaseFragment? = fragmentManager.findFragmentById(id) as? BaseFragment

    fun getActiveFragment(): BaseFragment? = getCurrentFragment()

    fun findCurrentFragment(): BaseFragment? = getCurrentFragment()

    fun getBackStackCount(): Int = fragmentManager.backStackEntryCount

    fun backStackCount(): Int = getBackStackCount()

    /** The page on top is done: the one under it shows again, or, when it was the screen's only page, the screen
     *  closes. */
    fun proceed() {
        if (getBackStackCount() > 1) popBackStack() else getCurrentFragment()?.activity?.finish()
    }

    /** Closes the page on top (the last one added to the back stack). */
    fun close() = popBackStack()

    /** Takes the fragments off the back stack down to and with the one kept under the tag. */
    fun popFragment(tag: String?) {
        fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        /** Shows the dialog fragment under the tag. */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, dialog: androidx.fragment.app.DialogFragment, tag: String?) {
            dialog.show(fragmentManager, tag)
        }
    }
}

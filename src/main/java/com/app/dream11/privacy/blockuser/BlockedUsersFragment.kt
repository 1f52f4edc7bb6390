/*
 * Binds the blocked users presenter's page model to the layout's view model variable and sets the
 * screen title on each resume.
 */
package com.app.dream11.privacy.blockuser

import com.app.dream11.dream11.BaseFragmentMVP
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentBlockedUsersBinding
import common.BlockedUsersPresenter
import common.BlockedUsersVM

/** The users that the account has blocked (BLOCKED_USERS), each with Unblock. */
class BlockedUsersFragment : BaseFragmentMVP<BlockedUsersVM>() {
    /**
     * The presenter comes from BlockedUsersPresenterProvider on first access.
     */
    private val blockedUsersPresenter: BlockedUsersPresenter by lazy(BlockedUsersPresenterProvider)

    override fun getPresenter(): BlockedUsersPresenter = blockedUsersPresenter

    override fun getFragmentLayout(): Int = R.layout.fragment_blocked_users

    override fun onPageVMUpdate(vm: BlockedUsersVM) {
        rootBinding.setVariable(FragmentBlockedUsersBinding.VIEW_MODEL, vm)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back when this screen shows again after another
        // covered it.
        setTitle(getString(R.string.blocked_users))
    }
}

package com.app.dream11.login

import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.viewmodel.LoginSelectionPageVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.LoginSelectionPresenter

/**
 * The first login page (LOGIN_SELECTION): sign in or register with the mobile number, with an invite code, or
 * with e-mail and password. Its presenter comes from LoginSelectionPresenterProvider.
 */
class LoginSelectionFragment : BaseFragmentMVP<LoginSelectionPageVM>() {
    private val loginSelectionPresenter: LoginSelectionPresenter by lazy { LoginSelectionPresenterProvider() }

    override fun getPresenter(): LoginSelectionPresenter = loginSelectionPresenter

    override fun getFragmentLayout(): Int = R.layout.fragment_login_selection

    override fun onPageVMUpdate(pageVM: LoginSelectionPageVM?) {
        rootBinding.setVariable(PAGE_VM, pageVM)
    }

    companion object {
        /** The binding variable of the page model. */
        const val PAGE_VM = 281
    }
}

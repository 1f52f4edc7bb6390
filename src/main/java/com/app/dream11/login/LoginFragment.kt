/*
 * Shows the e-mail and password login page, binding each page model it gets into its layout and
 * taking the page title from it.
 */
package com.app.dream11.login

import com.app.dream11.dream11.BaseFragmentMVP
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.KeyboardUtils
import common.LoginBoxPresenter
import common.LoginPageVM

/** The login page (LOGIN): e-mail and password. Its presenter comes from LoginPresenterProvider. */
class LoginFragment : BaseFragmentMVP<LoginPageVM>() {
    /**
     * Made on first use, one per page.
     */
    private val loginPresenter: LoginBoxPresenter by lazy { LoginPresenterProvider() }

    override fun getPresenter(): LoginBoxPresenter = loginPresenter

    override fun getFragmentLayout(): Int = R.layout.fragment_login

    override fun onPageVMUpdate(pageVM: LoginPageVM?) {
        rootBinding.setVariable(LoginSelectionFragment.PAGE_VM, pageVM)
        setTitle(pageVM?.pageTitle)
    }

    /**
     * Hides the soft keyboard whenever the page pauses, as when another page opens over it.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(context)
    }
}

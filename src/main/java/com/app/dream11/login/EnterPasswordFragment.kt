/*
 * Shows the password-entry screen, backed by a presenter fetched lazily from the shared factory.
 * Each page-model update is bound to the root layout and sets the page title. On every pause, the
 * keyboard attached to the password field is hidden.
 */
package com.app.dream11.login

import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.viewmodel.EnterPasswordVM
import com.garmeza.fantasy.cricket.football.kabaddi.R

import common.EnterPasswordPresenter
import common.KeyboardUtils
import common.PresenterFactory

class EnterPasswordFragment : BaseFragmentMVP<EnterPasswordVM>() {

  public override fun getPresenter(): EnterPasswordPresenter {
    return enterPasswordPresenter
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_enter_password
  }

  /**
   * The parameter already has this type, so the cast changes nothing. A null model is passed on to
   * the binding and to setTitle as it is.
   */
  public override fun onPageVMUpdate(`object`: EnterPasswordVM?) {
    setViewModel(`object` as EnterPasswordVM?)
  }

  fun setViewModel(enterPasswordVM: EnterPasswordVM?) {
    rootBinding.setVariable(292, enterPasswordVM)
    setTitle(enterPasswordVM?.pageTitle)
  }

  private val enterPasswordPresenter: EnterPasswordPresenter by lazy { PresenterFactory.getInstance().enterPasswordPresenter }

  override fun onPause() {
    super.onPause()
    KeyboardUtils.hideKeyboard(context,
        rootBinding.root.findViewById(R.id.edt_enter_password))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

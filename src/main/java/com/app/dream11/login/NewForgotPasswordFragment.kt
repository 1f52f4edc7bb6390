/*
 * Forgot-password screen whose presenter is taken lazily from the shared factory. The presenter is
 * created on first use through getPresenter. Each page-model update binds the model to the root
 * layout and sets the page title from it.
 */
package com.app.dream11.login

import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.viewmodel.ForgotPasswordVM
import com.garmeza.fantasy.cricket.football.kabaddi.R

import common.ForgotPasswordPresenter
import common.PresenterFactory

class NewForgotPasswordFragment : BaseFragmentMVP<ForgotPasswordVM>() {
  override fun getFragmentLayout(): Int {
    return R.layout.fragment_forgot_password
  }

  private val forgotPasswordPresenter: ForgotPasswordPresenter by lazy { PresenterFactory.getInstance().forgotPasswordPresenter }

  /**
   * The non-null cast throws if an update carries null.
   */
  override fun onPageVMUpdate(`object`: ForgotPasswordVM?) {
    setViewModel(`object` as ForgotPasswordVM)
  }

  fun setViewModel(pageVM: ForgotPasswordVM) {
    rootBinding.setVariable(125, pageVM)
    setTitle(pageVM.pageTitle)
  }

  override fun getPresenter(): ForgotPasswordPresenter {
    return forgotPasswordPresenter
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

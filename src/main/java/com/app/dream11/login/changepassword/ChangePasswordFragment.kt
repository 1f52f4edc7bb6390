/*
 * Shows the change-password page. Page view models from a presenter, made lazily by the factory,
 * are bound into the root layout. A close event from the presenter sends the user back. Each
 * resume hides the toolbar, wires its back arrow to the activity's back press and sets its title
 * from the presenter.
 */
package com.app.dream11.login.changepassword

import androidx.appcompat.widget.Toolbar
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.CustomTextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PresenterFactory
import common.ChangePasswordPresenter
import common.ChangePasswordVM
import common.ViewEvent

class ChangePasswordFragment : BaseFragmentMVP<ChangePasswordVM>() {
  /**
   * Lazy, so the presenter is built the first time either getPresenter or onResume asks for it.
   */
  private val changePasswordPresenter: ChangePasswordPresenter by lazy {
    PresenterFactory.getInstance().createPresenter()
  }

  override fun getPresenter(): ChangePasswordPresenter = changePasswordPresenter

  override fun onPageVMUpdate(page: ChangePasswordVM?) {
    bindPageVM(page as ChangePasswordVM?)
  }

  fun bindPageVM(pageVM: ChangePasswordVM?) {
    // 23 is the binding variable id of the page view model
    rootBinding.setVariable(23, pageVM)
  }

  override fun onResume() {
    super.onResume()
    hideToolBar()
    // This runs on every resume, so the listener, title and navigation icon are set again each
    // time the fragment comes back into view.
    requireView().findViewById<Toolbar>(com.app.dream11.R.id.toolbar).setNavigationOnClickListener {
      navigateBack()
    }
    requireView().findViewById<CustomTextView>(com.app.dream11.R.id.toolbar_title).text =
        changePasswordPresenter.title()
    requireView().findViewById<Toolbar>(com.app.dream11.R.id.toolbar)
        .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
  }

  override fun getFragmentLayout(): Int = 2131558956

  private fun navigateBack() {
    if (baseActivity != null) {
      baseActivity?.onBackPressed()
    }
  }

  override fun onDataViewEvent(viewEvent: Any?) {
    // Only a ViewEvent of the presenter's close type goes back. Every event, matching or not,
    // still reaches the base handler after this check.
    if (viewEvent is ViewEvent && viewEvent.eventType == ChangePasswordPresenter.closeEventType) {
      baseActivity?.onBackPressed()
    }
    super.onDataViewEvent(viewEvent)
  }
}

/*
 * Shows an info screen backed by a lazily created presenter: after view creation the presenter
 * starts and the error layout is pointed at the activity root for snackbars. View models from the
 * base class are bound into the layout, and errors go into that same error layout.
 */
package com.app.dream11.strategictimeout.info

import android.os.Bundle
import android.view.View
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import o.ScreenError as ErrorResponse
import o.InfoPresenter
import o.InfoViewModel
import common.BasePresenter as Presenter
import common.PresenterFactory
import com.garmeza.fantasy.cricket.football.kabaddi.R

class InfoFragment : BaseFragmentMVP<InfoViewModel>() {

  private val infoPresenter: InfoPresenter by lazy {
    PresenterFactory.getInstance().createInfoPresenter()
  }

  override fun onPageVMUpdate(viewModel: InfoViewModel?) {
    // A null view model fails this cast.
    updateViewModel(viewModel as InfoViewModel)
  }

  override fun getPresenter(): Presenter<InfoViewModel> {
    return infoPresenter
  }

  override fun getFragmentLayout(): Int {
    return 2131559031
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    showBackArrow()
    setTitle(getString(R.string.strategic_timeout_title))
    super.onViewCreated(view, savedInstanceState)
    infoPresenter.start()
    (this.view?.findViewById<View>(R.id.errorLayout) as D11ErrorFrameLayout)
      .setRootViewForSnackbar(baseActivity.rootView)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun updateViewModel(viewModel: InfoViewModel) {
    rootBinding.setVariable(67, viewModel)
  }

  /**
   * Finds the error layout again on every call and passes the response through as given, null
   * included.
   */
  override fun onError(errorResponse: ErrorResponse?) {
    (view?.findViewById<View>(R.id.errorLayout) as D11ErrorFrameLayout)
      .setErrorResponse(errorResponse)
  }
}

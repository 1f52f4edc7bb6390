/*
 * Shows an options screen whose presenter can ask for confirmation: state events of type 1 open a
 * dialog whose buttons call back into the presenter's confirm or cancel. View models are bound
 * into the layout, and errors go to the error layout, which is wired to the activity root for
 * snackbars before the presenter starts.
 */
package com.app.dream11.strategictimeout.option

import android.os.Bundle
import android.view.View
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import o.ConfirmDialog
import o.ScreenError as ErrorResponse
import o.OptionPresenter
import o.OptionViewModel
import common.BasePresenter as Presenter
import common.PresenterFactory
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.StateEvent

class OptionFragment : BaseFragmentMVP<OptionViewModel>() {

  private val optionPresenter: OptionPresenter by lazy {
    PresenterFactory.getInstance().createOptionPresenter()
  }

  override fun onPageVMUpdate(viewModel: OptionViewModel?) {
    updateViewModel(viewModel as OptionViewModel)
  }

  override fun getPresenter(): Presenter<OptionViewModel> {
    return optionPresenter
  }

  override fun getFragmentLayout(): Int {
    return 2131559032
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Here super runs before the title is set, and no back arrow is shown.
    super.onViewCreated(view, savedInstanceState)
    setTitle(getString(R.string.strategic_timeout_title))
    (this.view?.findViewById<View>(R.id.errorLayout) as D11ErrorFrameLayout)
      .setRootViewForSnackbar(baseActivity.rootView)
    optionPresenter.start()
  }

  override fun onDataViewEvent(event: Any?) {
    // Anything that is not a StateEvent is ignored, as are state events of any type other than 1.
    if (event !is StateEvent) {
      return
    }
    // Type 1 asks the user to confirm
    if (event.type() == 1) {
      // The dialog text is the event data's toString, and a new dialog is built and shown for
      // every such event.
      ConfirmDialog(requireContext(), event.data().toString(), object : ConfirmDialog.Listener {
        override fun onConfirm() {
          optionPresenter.confirm()
        }

        override fun onCancel() {
          optionPresenter.cancel()
        }
      }).show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onError(errorResponse: ErrorResponse?) {
    (view?.findViewById<View>(R.id.errorLayout) as D11ErrorFrameLayout)
      .setErrorResponse(errorResponse)
  }

  fun updateViewModel(viewModel: OptionViewModel) {
    rootBinding.setVariable(67, viewModel)
  }
}

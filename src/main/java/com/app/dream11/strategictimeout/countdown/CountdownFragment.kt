/*
 * Shows a countdown screen: the fragment hands its presenter to the base class, starts it once the
 * view exists, and binds each view model the base class delivers into the layout binding.
 */
package com.app.dream11.strategictimeout.countdown

import android.os.Bundle
import android.view.View
import com.app.dream11.dream11.BaseFragmentMVP
import o.CountdownPresenter
import o.CountdownViewModel
import common.BasePresenter as Presenter
import common.PresenterFactory

class CountdownFragment : BaseFragmentMVP<CountdownViewModel>() {

  /**
   * Created on first access and then reused, so getPresenter and this fragment's own calls all
   * reach one instance.
   */
  private val countdownPresenter: CountdownPresenter by lazy {
    PresenterFactory.getInstance().createCountdownPresenter()
  }

  override fun onPageVMUpdate(viewModel: CountdownViewModel?) {
    // The cast rejects null, so a null view model throws here.
    updateViewModel(viewModel as CountdownViewModel)
  }

  override fun getPresenter(): Presenter<CountdownViewModel> {
    return countdownPresenter
  }

  override fun getFragmentLayout(): Int {
    return 2131559030
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    showBackArrow()
    setTitle(getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.strategic_timeout_title))
    super.onViewCreated(view, savedInstanceState)
    countdownPresenter.start()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun updateViewModel(viewModel: CountdownViewModel) {
    rootBinding.setVariable(67, viewModel)
  }

  override fun onBackPressed(): Boolean {
    // The presenter is told first, and the base class's answer is still what gets returned.
    countdownPresenter.onBackPressed()
    return super.onBackPressed()
  }
}

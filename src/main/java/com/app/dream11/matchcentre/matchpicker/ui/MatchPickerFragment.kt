/*
 * Shows a list of matches to pick from, driven by a lazily created presenter. When the view is
 * created, a game-switch helper is built on it and its games are applied. Its current game is
 * passed to the presenter, and then the presenter's title is shown. Each view model update is
 * bound to the layout. The first non-null one also fills the recycler view's adapter with the
 * model's items and header, and every update sets the model's subtitle from the presenter.
 */
package com.app.dream11.matchcentre.matchpicker.ui

import android.os.Bundle
import android.view.View
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.newhome.GameSwitchViewHelper
import com.app.dream11.ui.DreamRecyclerView
import common.ActionEvent
import common.PresenterLocator
import common.MatchPickerAdapter
import common.MatchPickerPresenter
import common.MatchPickerVM

class MatchPickerFragment : BaseFragmentMVP<MatchPickerVM>() {
  private var gameSwitchHelper: GameSwitchViewHelper? = null

  private val matchPickerPresenter: MatchPickerPresenter by lazy {
    PresenterLocator.getInstance().createMatchPickerPresenter()
  }

  override fun getPresenter(): MatchPickerPresenter = matchPickerPresenter

  override fun onPageVMUpdate(page: MatchPickerVM?) {
    bindPage(page)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val gameSwitchHelper = GameSwitchViewHelper(view, baseActivity)
    this.gameSwitchHelper = gameSwitchHelper
    gameSwitchHelper.applyGames()
    // The presenter needs the current game before the title is read below.
    matchPickerPresenter.setCurrentGame(gameSwitchHelper.currentGame())
    gameSwitchHelper.refreshPending = true
    setTitle(matchPickerPresenter.title())
  }

  override fun onDataViewEvent(viewEvent: Any?) {
    super.onDataViewEvent(viewEvent)
    // An ActionEvent with actionId 0 closes the activity, after the base handler has already seen
    // the event.
    if (viewEvent is ActionEvent && viewEvent.actionId == 0) {
      baseActivity.finish()
    }
  }

  fun bindPage(viewModel: MatchPickerVM?) {
    // 227 is the binding variable id of the page view model
    rootBinding.setVariable(227, viewModel)
    if (viewModel != null) {
      val rvMatchCenterPicker =
          requireView().findViewById<DreamRecyclerView>(com.app.dream11.R.id.rvMatchCenterPicker)
      // The adapter is only set up the first time a view model arrives
      if (rvMatchCenterPicker.adapter == null) {
        // Later view models do not reach this block, so their items and header do not replace the
        // ones given to the adapter here.
        val adapter = MatchPickerAdapter<Any>()
        adapter.setItems(viewModel.items())
        adapter.setHeader(viewModel.header())
        rvMatchCenterPicker.layoutManager = Dream11NPALinearLayoutManager(context)
        rvMatchCenterPicker.adapter = adapter
      }
    }
    // This also runs for a null model, where the safe call makes it do nothing.
    viewModel?.subtitle?.set(matchPickerPresenter.subtitle())
  }

  override fun getFragmentLayout(): Int = 2131558997
}

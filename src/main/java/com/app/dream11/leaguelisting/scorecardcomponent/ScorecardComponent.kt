/*
 * Provides a scorecard view that hands its work to a presenter reached through a private helper.
 * The host passes input through setScorecardDataForInit, which stores it on the presenter and
 * starts loading. When the view is registered as a lifecycle observer, resume clears the
 * initial-load flag and resumes updates, and pause stops them. Each entry point acts only if the
 * helper's presenter is a ScorecardComponentPresenter.
 */
package com.app.dream11.leaguelisting.scorecardcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import common.PresenterProvider
import common.ScorecardComponentPresenter
import common.ScorecardComponentVM
import common.ScorecardInputData
import common.ScorecardComponent as ScorecardView
import com.app.dream11.chat.ComponentHelper as ViewComponentDelegate

class ScorecardComponent : FrameLayout, ScorecardView, LifecycleObserver {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  private val presenterHolder = PresenterHolder(this)

  /**
   * Call this before the first resume. If no input data is set, resume still restarts updates but
   * skips the initial-load flag.
   */
  override fun setScorecardDataForInit(scorecardData: ScorecardInputData) {
    presenterHolder.getPresenter().let { presenter ->
      if( presenter is ScorecardComponentPresenter ) {
        presenter.scorecardInputData = scorecardData
        presenter.loadScorecard()
      }
    }
  }

  /**
   * Called only if this view has been added as an observer of some lifecycle.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResumeView() {
    presenterHolder.getPresenter().let { presenter ->
      if( presenter is ScorecardComponentPresenter ) {
        // Any resume after setup marks the data as no longer the initial load.
        presenter.scorecardInputData?.setInitialLoad(false)
        presenter.resumeUpdates()
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPauseView() {
    presenterHolder.getPresenter().let { presenter ->
      if( presenter is ScorecardComponentPresenter ) {
        presenter.pauseUpdates()
      }
    }
  }

  /**
   * Supplies the layout, binding variable and presenter to the helper base class. It is created
   * with this view as owner when the field initialises.
   */
  private class PresenterHolder(owner: ScorecardComponent) :
      ViewComponentDelegate<ScorecardComponentVM>(owner) {

    override fun getScreenPresenter() = presenter()
    override fun getLayout() = 2131558833
    override fun getBindingVariableId() = 67

    /**
     * Fetched from the provider on each call; getScreenPresenter delegates here.
     */
    fun presenter() : ScorecardComponentPresenter {
      return PresenterProvider.getInstance().scorecardComponentPresenter
    }
  }
}

/*
 * Shows a horizontal ball-by-ball list inside a frame layout, driven by a presenter from
 * PresenterProvider. The nested screen gets that presenter and builds the list adapter on the
 * first page-model update that finds none. The host hands in input data through
 * setScorecardDataForInit, which sets it on the presenter and then initializes it. When this view
 * observes a lifecycle, resume and pause events are passed on to the presenter. Both the component
 * and its screen find child views through one per-view id cache.
 */
package com.app.dream11.leaguelisting.ballbyball

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.chat.ComponentHelper as BaseComponentScreen
import common.ListBindingAdapter
import common.LiveScoreComponentPresenter
import common.LiveScorePageVM
import common.PresenterProvider
import common.ScoreCardInputData
import common.ScorecardComponent

class LiveScoreComponent : FrameLayout, LifecycleObserver, ScorecardComponent {

  /**
   * Filled by findChildView; a view stays here once found, so later lookups skip the hierarchy
   * search.
   */
  val viewCache = mutableMapOf<Int, View>()
  /**
   * Built while the component is constructed, with this component passed in so the screen can
   * reach its views and context.
   */
  private val screen: BaseComponentScreen<LiveScorePageVM> = LiveScoreScreen(this)

  constructor(context: Context) : super(context)
  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  /**
   * The input data is set before initialize so the presenter starts with it; if the screen's
   * presenter is of any other type, nothing happens.
   */
  override fun setScorecardDataForInit(scoreCardInputData: ScoreCardInputData) {
    if (screen.presenter is LiveScoreComponentPresenter) {
      val presenter = screen.presenter as LiveScoreComponentPresenter
      presenter.setScoreCardInputData(scoreCardInputData)
      presenter.initialize()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResumeView() {
    if (screen.presenter is LiveScoreComponentPresenter) {
      val presenter = screen.presenter as LiveScoreComponentPresenter
      val model = presenter.scoreCardInputData
      // Clears the paused flag on the stored input data before resuming; skipped when no input
      // data has been set yet.
      model?.setPaused(false)
      presenter.resume()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPauseView() {
    if (screen.presenter is LiveScoreComponentPresenter) {
      (screen.presenter as LiveScoreComponentPresenter).pause()
    }
  }

  class LiveScoreScreen internal constructor(private val component: LiveScoreComponent) :
      BaseComponentScreen<LiveScorePageVM>(component) {

    /**
     * The list is set up only when the recycler has no adapter, so later updates leave the
     * existing adapter as it is; a null state still installs an empty adapter.
     */
    override fun onPageVMUpdate(state: LiveScorePageVM?) {
      super.onPageVMUpdate(state)
      if ((component.findChildView(R.id.ball_by_ball_rv) as DreamRecyclerView).adapter == null) {
        val adapter = ListBindingAdapter<Any>()

        state?.itemHandler?.let { adapter.setItemHandler(it) }

        state?.items?.let { adapter.setItems(it) }

        (component.findChildView(R.id.ball_by_ball_rv) as DreamRecyclerView).layoutManager =
            Dream11NPALinearLayoutManager(
                component.context, RecyclerView.HORIZONTAL, false)
        (component.findChildView(R.id.ball_by_ball_rv) as DreamRecyclerView).adapter =
            adapter as RecyclerView.Adapter<*>?
      }
    }

    override fun getScreenPresenter() = getBallByBallPresenter()

    override fun getBindingVariableId() = 67

    override fun getLayout() = 2131559471

    /**
     * Each call returns whatever instance the provider holds at that moment.
     */
    fun getBallByBallPresenter(): LiveScoreComponentPresenter =
        PresenterProvider.getInstance().ballByBallComponentPresenter
  }

  /** Finds a child view by id and caches it for later lookups. */
  fun findChildView(id: Int): View? {
    // A cache hit returns at once; a miss searches the hierarchy, and a null result is not cached,
    // so a later call searches again.
    var view = viewCache[id]
    if (view != null) {
      return view
    }
    // otherwise, find the view and cache it
    view = findViewById<View>(id) ?: return null
    viewCache[id] = view
    return view
  }
}

/*
 * Custom layout that hosts the responsible-play banner. A delegate created with the view handles
 * the binding and the view events. Banner actions reach the owner through listener, and refresh
 * forwards to the banner presenter.
 */
package com.app.dream11.responsibleplay.banner

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import common.ResponsiblePlayBannerModel
import common.ResponsiblePlayBannerPresenter

class ResponsiblePlayBanner : ConstraintLayout {
  private val bannerView = ResponsiblePlayBannerDelegate(this)
  /**
   * When this is null, banner action events are dropped.
   */
  var listener: ResponsiblePlayBannerListener? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  fun refresh() {
    // The unchecked cast throws if the delegate's presenter is null or of another type.
    val responsiblePlayPresenter = bannerView.getPresenter() as ResponsiblePlayBannerPresenter
    responsiblePlayPresenter.refresh()
  }

  interface ResponsiblePlayBannerListener {
    fun onAction(bannerModel: ResponsiblePlayBannerModel?)
  }
}

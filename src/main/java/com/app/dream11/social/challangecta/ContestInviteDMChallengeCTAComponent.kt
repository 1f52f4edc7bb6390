/*
 * Works the same way as the plain challenge CTA host, but for the contest-invite DM layout. The
 * presenter comes lazily from the app component. The binding reads it through the companion
 * accessor, and setData forwards data only to a ChallengeCTAPresenter.
 */
package com.app.dream11.social.challangecta

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.AppComponentProvider
import o.ChallengeCTAData
import o.ChallengeCTAPresenter

class ContestInviteDMChallengeCTAComponent : FrameLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  companion object {
    @JvmStatic
    fun getChallengeCTAPresenterOf(activity: ContestInviteDMChallengeCTAComponent): ChallengeCTAPresenter {
      return activity.challengeCTAPresenter
    }
  }

  /**
   * Declared before presenterHolder, so the lazy delegate is in place before the binding receives
   * this view.
   */
  private val challengeCTAPresenter: ChallengeCTAPresenter by lazy {
    AppComponentProvider.getInstance().getChallengeCTAPresenter()
  }

  private val presenterHolder = ContestInviteDMChallengeCTAComponentBinding(this)

  fun setData(data: ChallengeCTAData) {
    if (presenterHolder.presenter is ChallengeCTAPresenter) {
      (presenterHolder.presenter as ChallengeCTAPresenter).setData(data)
    }
  }
}

/*
 * Binds the CTA layout to the challengeCTAPresenter variable. As screen presenter it supplies the
 * lazily created presenter of the owning component, which it reads through that component's
 * companion accessor.
 */
package com.app.dream11.social.challangecta

import com.app.dream11.BR
import com.app.dream11.R
import o.BasePresenter
import o.BaseViewComponent
import o.ChallengeCTAPresenter
import o.ComponentView

class ChallengeCTAComponentBinding(private val activity: ChallengeCTAComponent) :
    BaseViewComponent<ComponentView>(activity) {

  override fun getLayout() = R.layout.activity_challenge_cta_component

  override fun getBindingVariableId() = BR.challengeCTAPresenter

  fun getChallengeCTAPresenter(): ChallengeCTAPresenter {
    return ChallengeCTAComponent.getChallengeCTAPresenterOf(activity)
  }

  override fun getScreenPresenter(): BasePresenter<ComponentView> {
    return getChallengeCTAPresenter()
  }
}

/*
 * Supplies the contest-invite DM layout and the challengeCTAPresenter binding variable. It hands
 * back the owning component's presenter, which is marked non-dismissable whenever it is requested.
 */
package com.app.dream11.social.challangecta

import com.app.dream11.BR
import com.app.dream11.R
import o.BasePresenter
import o.BaseViewComponent
import o.ChallengeCTAPresenter
import o.ComponentView

class ContestInviteDMChallengeCTAComponentBinding(private val activity: ContestInviteDMChallengeCTAComponent) :
    BaseViewComponent<ComponentView>(activity) {

  override fun getLayout() = R.layout.activity_contest_invite_dm_challenge_component

  override fun getBindingVariableId() = BR.challengeCTAPresenter

  fun getChallengeCTAPresenter(): ChallengeCTAPresenter {
    // apply runs on every call, so the same lazily created presenter has setDismissable(false)
    // reapplied each time getScreenPresenter asks for it.
    return ContestInviteDMChallengeCTAComponent.getChallengeCTAPresenterOf(activity).apply {
      setDismissable(false)
    }
  }

  override fun getScreenPresenter(): BasePresenter<ComponentView> {
    return getChallengeCTAPresenter()
  }
}

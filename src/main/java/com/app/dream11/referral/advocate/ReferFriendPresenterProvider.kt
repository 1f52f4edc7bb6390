/*
 * Supplies the refer-a-friend presenter from the shared factory, as a function for lazy use.
 */
package com.app.dream11.referral.advocate

import common.PresenterFactory
import common.ReferFriendPresenter

internal object ReferFriendPresenterProvider : () -> ReferFriendPresenter {
  override fun invoke(): ReferFriendPresenter = PresenterFactory.getInstance().getReferFriendPresenter()
}

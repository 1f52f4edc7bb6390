/*
 * Supplies the blocked-users presenter from the shared factory, as a function that lazy delegation
 * can call.
 */
package com.app.dream11.privacy.blockuser

import common.BlockedUsersPresenter
import common.PresenterFactory

internal object BlockedUsersPresenterProvider : () -> BlockedUsersPresenter {
  override fun invoke(): BlockedUsersPresenter = PresenterFactory.getInstance().getBlockedUsersPresenter()
}

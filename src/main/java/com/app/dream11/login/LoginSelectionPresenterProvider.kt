/*
 * Function object that, on every call, fetches the login selection presenter from the shared
 * presenter factory.
 */
package com.app.dream11.login

import common.LoginSelectionPresenter
import common.PresenterFactory

internal object LoginSelectionPresenterProvider : () -> LoginSelectionPresenter {
  override fun invoke(): LoginSelectionPresenter {
    return PresenterFactory.getInstance().getLoginSelectionsPresenter()
  }
}

/*
 * Function object that returns the login box presenter from the shared presenter factory.
 */
package com.app.dream11.login

import common.LoginBoxPresenter
import common.PresenterFactory

internal object LoginPresenterProvider : () -> LoginBoxPresenter {
  override fun invoke(): LoginBoxPresenter {
    return PresenterFactory.getInstance().loginBoxPresenter
  }
}

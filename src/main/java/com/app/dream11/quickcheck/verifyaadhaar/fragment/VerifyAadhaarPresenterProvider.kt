/*
 * Hands the fragment its presenter from the shared factory, through a function suitable for lazy.
 */
package com.app.dream11.quickcheck.verifyaadhaar.fragment

import common.PresenterFactory
import common.VerifyAadhaarPresenter

internal object VerifyAadhaarPresenterProvider : () -> VerifyAadhaarPresenter {
  override fun invoke(): VerifyAadhaarPresenter = PresenterFactory.getInstance()
      .getVerifyAadhaarPresenter()
}

package com.app.dream11.contest.ui.postroundlock

import shared.PaymentServiceResult

/**
 * Function object that hands a payment result to the fragment's consumeAlneRenData.
 */
internal class ConsumeAlneRenDataReference(
    private val fragment: ContestsHomeAndLiveScorecardFragment
) : (PaymentServiceResult) -> Unit {
  override fun invoke(
      paymentServiceResult: PaymentServiceResult) {
    fragment.consumeAlneRenData(paymentServiceResult)
  }
}

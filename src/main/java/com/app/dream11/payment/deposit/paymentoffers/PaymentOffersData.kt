/*
 * Bundles an offer list with a count, an untyped extra value and a Comparator for ordering offers.
 */
package com.app.dream11.payment.deposit.paymentoffers

import java.io.Serializable

data class PaymentOffersData(
  val numOfOffer: Int,
  val offers: List<PaymentOffer>,
  val itemExtra: Any?,
  val offerOrder: Comparator<PaymentOffer>
) : Serializable

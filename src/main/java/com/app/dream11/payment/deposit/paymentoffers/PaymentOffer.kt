/*
 * Holds one payment offer's title, icon URL and optional texts and terms, and can be written by
 * Java serialization.
 */
package com.app.dream11.payment.deposit.paymentoffers

import java.io.Serializable

data class PaymentOffer(
  val title: String,
  val iconUrl: String,
  val shortText: String?,
  val description: String?,
  val tnc: List<String>?
) : Serializable {

  override fun toString(): String {
    // Any null optional field is printed as the text null.
    return "PaymentOffer(title=" + title + ", iconUrl=" + iconUrl + ", shortText=" + shortText +
        ", description=" + description + "" + tnc + ")"
  }
}

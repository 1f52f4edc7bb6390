/*
 * Groups a titled list of elements so they can be shown as one section.
 */
package com.alralin.commons.pay_instrument

data class PaymentSection(
  val title: String,
  val elements: List<Element>
)

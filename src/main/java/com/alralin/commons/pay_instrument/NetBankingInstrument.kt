/*
 * Describes a net banking option shown by its name alone, with no secondary or tertiary label.
 */
package com.alralin.commons.pay_instrument

data class NetBankingInstrument(
  val name: String,
  val code: String,
  override val iconUrl: String?
) : PaymentInstrument(
  primaryLabel = name,
  secondaryLabel = null,
  tertiaryLabel = null,
  iconUrl = iconUrl,
)

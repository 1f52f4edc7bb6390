/*
 * Describes a saved card and builds its display labels from its fields: issuer with category, the
 * masked last digits, and the expiry as month/year.
 */
package com.alralin.commons.pay_instrument

/**
 * number needs at least four characters, so "4111111111111111" shows as "**** 1111".
 */
data class CardInstrument(
  val number: String,
  val category: String,
  val token: String,
  val expiryYear: String,
  val expiryMonth: String,
  val isExpired: Boolean,
  val nickName: String?,
  val nameOnCard: String?,
  val issuer: String?,
  val brandName: String,
  override val iconUrl: String?
) : PaymentInstrument(
  primaryLabel = if (issuer != null) "$issuer | $category" else category,
  secondaryLabel = "**** ${number.substring(number.length - 4)}",
  tertiaryLabel = "Expires $expiryMonth/$expiryYear",
  iconUrl = iconUrl,
)

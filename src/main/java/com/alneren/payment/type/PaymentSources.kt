package com.alneren.payment.type

import com.apollographql.apollo.api.EnumValue

/** The schema's PaymentSources enum (generated form): the app the passes are bought from. */
enum class PaymentSources(
  override val rawValue: String
) : EnumValue {
  D11("D11"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentSources = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

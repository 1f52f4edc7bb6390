package com.alneren.payment.type

import com.apollographql.apollo.api.EnumValue

/** The schema's PaymentEntityType enum (generated form): what the passes are sold for; unknown values read as UNKNOWN__. */
enum class PaymentEntityType(
  override val rawValue: String
) : EnumValue {
  MATCH("MATCH"),
  TOUR("TOUR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentEntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

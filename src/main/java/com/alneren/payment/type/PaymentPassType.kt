package com.alneren.payment.type

import com.apollographql.apollo.api.EnumValue

/** The schema's PaymentPassType enum (generated form): how a pass is sold; unknown values read as UNKNOWN__. */
enum class PaymentPassType(
  override val rawValue: String
) : EnumValue {
  ONE_TIME("ONE_TIME"),
  SUBSCRIPTION("SUBSCRIPTION"),
  SUBSCRIPTION_PRODUCT("SUBSCRIPTION_PRODUCT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentPassType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

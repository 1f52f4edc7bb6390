package com.alralin.graphql.type

/** The wallets the payment server works with (schema enum Wallet). */
enum class Wallet(val rawValue: String) {
  PAYTM("PAYTM"),
  MOBIKWIK("MOBIKWIK"),
  AMAZONPAY("AMAZONPAY"),
  PHONEPE("PHONEPE"),
  ALRALIN("ALRALIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Wallet = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

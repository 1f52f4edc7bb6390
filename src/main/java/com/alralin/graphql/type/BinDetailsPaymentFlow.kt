package com.alralin.graphql.type

/** The flow a BIN lookup is made for (schema enum BinDetailsPaymentFlow). */
enum class BinDetailsPaymentFlow(val rawValue: String) {
  normal("normal"),
  addCard("addCard"),
  subscription("subscription"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BinDetailsPaymentFlow = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.alralin.graphql.type

/** The pay-later partners (schema enum BNPL). */
enum class BNPL(val rawValue: String) {
  LAZYPAY("LAZYPAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BNPL = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

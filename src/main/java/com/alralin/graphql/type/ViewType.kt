package com.alralin.graphql.type

/** How a payment type's options are laid out (schema enum ViewType). */
enum class ViewType(val rawValue: String) {
  LIST("LIST"),
  GRID("GRID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ViewType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

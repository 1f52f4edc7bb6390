package com.alralin.graphql.type

/** Whether saving a card needs consent (schema enum ConsentType). */
enum class ConsentType(val rawValue: String) {
  NONE("NONE"),
  IMPLICIT("IMPLICIT"),
  EXPLICIT("EXPLICIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ConsentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.alralin.graphql.type

/** The category of a card (schema enum CardCategory). */
enum class CardCategory(val rawValue: String) {
  DEBIT("DEBIT"),
  CREDIT("CREDIT"),
  PREPAID("PREPAID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CardCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

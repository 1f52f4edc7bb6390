/*
 * Bank categories, each carrying its schema string as rawValue.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class BankType(rawValue: String) : EnumValue {
  POPULAR("POPULAR"),
  OTHERS("OTHERS"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * The match is exact, so case variants like "popular" also map to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BankType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

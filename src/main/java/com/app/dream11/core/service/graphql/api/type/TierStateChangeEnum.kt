package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's TierStateChangeEnum enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class TierStateChangeEnum(
  override val rawValue: String
) : EnumValue {
  DOWNGRADED("DOWNGRADED"),
  UPGRADED("UPGRADED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TierStateChangeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's PromotionStatus enum (generated form), GetRewardsQuery's variable; values the server sends that the app does not know read as UNKNOWN__. */
enum class PromotionStatus(
  override val rawValue: String
) : EnumValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PromotionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

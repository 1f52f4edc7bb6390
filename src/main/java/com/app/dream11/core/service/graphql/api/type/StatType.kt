package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's StatType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class StatType(
  override val rawValue: String
) : EnumValue {
  FEATURE_LOCAL_CACHE_EVENT("FEATURE_LOCAL_CACHE_EVENT"),
  PERCENTAGE("PERCENTAGE"),
  IMAGE("IMAGE"),
  OTHER("OTHER"),
  NUMBER("NUMBER"),
  DATE("DATE"),
  DISPLAY_NAME("DISPLAY_NAME"),
  PROGRESS_BAR("PROGRESS_BAR"),
  SKILL_SCORE("SKILL_SCORE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): StatType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

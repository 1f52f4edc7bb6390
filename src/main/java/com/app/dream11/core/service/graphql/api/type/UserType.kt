package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's UserType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class UserType(
  override val rawValue: String
) : EnumValue {
  NORMAL("NORMAL"),
  PAGE("PAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

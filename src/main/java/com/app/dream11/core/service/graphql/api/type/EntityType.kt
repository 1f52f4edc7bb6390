package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's EntityType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class EntityType(
  override val rawValue: String
) : EnumValue {
  MESSAGE_DM("MESSAGE_DM"),
  MESSAGE_GROUP("MESSAGE_GROUP"),
  PROFILE_PICTURE("PROFILE_PICTURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): EntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

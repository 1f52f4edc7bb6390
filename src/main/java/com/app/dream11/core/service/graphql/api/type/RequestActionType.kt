package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's RequestActionType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class RequestActionType(
  override val rawValue: String
) : EnumValue {
  TEXT_MESSAGE("TEXT_MESSAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RequestActionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

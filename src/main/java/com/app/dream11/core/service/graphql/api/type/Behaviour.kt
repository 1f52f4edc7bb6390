package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's Behaviour enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class Behaviour(
  override val rawValue: String
) : EnumValue {
  DYNAMIC("DYNAMIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Behaviour = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

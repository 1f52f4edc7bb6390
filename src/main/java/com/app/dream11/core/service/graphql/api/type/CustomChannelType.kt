package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's CustomChannelType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class CustomChannelType(
  override val rawValue: String
) : EnumValue {
  GROUP_CHAT("GROUP_CHAT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CustomChannelType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

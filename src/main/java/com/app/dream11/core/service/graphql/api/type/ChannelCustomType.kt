package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's ChannelCustomType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class ChannelCustomType(
  override val rawValue: String
) : EnumValue {
  GROUP_CHAT("GROUP_CHAT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ChannelCustomType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

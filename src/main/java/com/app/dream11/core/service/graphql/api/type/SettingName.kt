package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's SettingName enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class SettingName(
  override val rawValue: String
) : EnumValue {
  MESSAGE_REQUEST("MESSAGE_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SettingName = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

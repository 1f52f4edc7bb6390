package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's SettingName enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class SettingName(
  override val rawValue: String
) : EnumValue {
  SHOW_FULL_NAME("SHOW_FULL_NAME"),
  SHOW_PAST_TEAMS("SHOW_PAST_TEAMS"),
  SHOW_CONTEST_BREAKUP("SHOW_CONTEST_BREAKUP"),
  SHOW_BLOCKED_USERS("SHOW_BLOCKED_USERS"),
  MESSAGE_REQUEST("MESSAGE_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SettingName = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

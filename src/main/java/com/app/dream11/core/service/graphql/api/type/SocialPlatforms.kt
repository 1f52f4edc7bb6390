package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's SocialPlatforms enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class SocialPlatforms(
  override val rawValue: String
) : EnumValue {
  FACEBOOK("FACEBOOK"),
  GOOGLE("GOOGLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SocialPlatforms = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

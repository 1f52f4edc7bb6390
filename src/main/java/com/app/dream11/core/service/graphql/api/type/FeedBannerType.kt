package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's FeedBannerType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class FeedBannerType(
  override val rawValue: String
) : EnumValue {
  CHAT_BANNER("CHAT_BANNER"),
  DS_ADS_HOME("DS_ADS_HOME"),
  LEAGUE_BANNER("LEAGUE_BANNER"),
  ONBOARDING_BANNER("ONBOARDING_BANNER"),
  REFERRAL_REGISTRATION_BANNER("REFERRAL_REGISTRATION_BANNER"),
  REGISTRATION_BANNER("REGISTRATION_BANNER"),
  SIDE_NAV_BANNER("SIDE_NAV_BANNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedBannerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's UserVerificationStatus enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class UserVerificationStatus(
  override val rawValue: String
) : EnumValue {
  INREVIEW("INREVIEW"),
  VERIFIED("VERIFIED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserVerificationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

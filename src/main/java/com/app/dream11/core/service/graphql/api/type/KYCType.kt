package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's KYCType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class KYCType(
  override val rawValue: String
) : EnumValue {
  AADHAAR("AADHAAR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): KYCType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

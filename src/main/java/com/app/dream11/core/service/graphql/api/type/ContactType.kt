package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's ContactType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class ContactType(
  override val rawValue: String
) : EnumValue {
  EMAIL("EMAIL"),
  MOBILE("MOBILE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ContactType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's MatchStatus enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class MatchStatus(
  override val rawValue: String
) : EnumValue {
  ABANDONED("ABANDONED"),
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  UP_COMING("UP_COMING"),
  WAITING_FOR_REVIEW("WAITING_FOR_REVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MatchStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

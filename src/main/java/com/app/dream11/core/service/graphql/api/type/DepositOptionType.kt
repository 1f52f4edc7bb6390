package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's DepositOptionType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class DepositOptionType(
  override val rawValue: String
) : EnumValue {
  CARD("CARD"),
  UPI("UPI"),
  NETBANKING("NETBANKING"),
  WALLET("WALLET"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositOptionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

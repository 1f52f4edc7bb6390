package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/** The schema's DepositListingType enum (generated form); values the server sends that the app does not know read as UNKNOWN__. */
enum class DepositListingType(
  override val rawValue: String
) : EnumValue {
  WALLETS("WALLETS"),
  NETBANKING("NETBANKING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositListingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

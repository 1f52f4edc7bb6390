package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to CardBinDetails.invoke, passable as a (StarStyle) mapper.
 */
object DataCardBinDetails : (StarStyle) -> CardBinEligibilityQuery.CardBinDetails {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.CardBinDetails =
      CardBinEligibilityQuery.CardBinDetails.invoke(reader)
}

package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to CardBinDetails.invoke, passable as a (ResponseReader) mapper.
 */
object DataCardBinDetails : (ResponseReader) -> CardBinEligibilityQuery.CardBinDetails {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.CardBinDetails =
      CardBinEligibilityQuery.CardBinDetails.invoke(reader)
}

package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to TokenisationKnowMoreDetails.invoke, passable as a (ResponseReader)
 * mapper.
 */
object CardBinDetailsTokenisationKnowMoreDetails : (ResponseReader) ->
    CardBinEligibilityQuery.TokenisationKnowMoreDetails {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationKnowMoreDetails =
      CardBinEligibilityQuery.TokenisationKnowMoreDetails.invoke(reader)
}

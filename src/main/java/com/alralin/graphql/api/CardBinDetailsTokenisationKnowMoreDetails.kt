package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to TokenisationKnowMoreDetails.invoke, passable as a (StarStyle)
 * mapper.
 */
object CardBinDetailsTokenisationKnowMoreDetails : (StarStyle) ->
    CardBinEligibilityQuery.TokenisationKnowMoreDetails {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.TokenisationKnowMoreDetails =
      CardBinEligibilityQuery.TokenisationKnowMoreDetails.invoke(reader)
}

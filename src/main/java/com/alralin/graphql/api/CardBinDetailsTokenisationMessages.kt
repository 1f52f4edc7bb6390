package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to TokenisationMessages.invoke, passable as a (StarStyle) mapper.
 */
object CardBinDetailsTokenisationMessages : (StarStyle) ->
    CardBinEligibilityQuery.TokenisationMessages {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.TokenisationMessages =
      CardBinEligibilityQuery.TokenisationMessages.invoke(reader)
}

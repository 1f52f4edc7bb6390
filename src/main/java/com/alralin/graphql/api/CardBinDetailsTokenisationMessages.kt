package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Function value delegating to TokenisationMessages.invoke, passable as a (StarStyle) mapper.
 */
object CardBinDetailsTokenisationMessages : (StarStyle) ->
    CardBinEligibilityQuery.TokenisationMessages {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.TokenisationMessages =
      CardBinEligibilityQuery.TokenisationMessages.invoke(reader)
}

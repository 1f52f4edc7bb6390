package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to Health.invoke, passable as a (StarStyle) -> Health mapper.
 */
object CardBinDetailsHealth : (StarStyle) -> CardBinEligibilityQuery.Health {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Health =
      CardBinEligibilityQuery.Health.invoke(reader)
}

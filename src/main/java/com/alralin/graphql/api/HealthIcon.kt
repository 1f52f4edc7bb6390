package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to Icon.invoke, passable as a (StarStyle) -> Icon mapper.
 */
object HealthIcon : (StarStyle) -> CardBinEligibilityQuery.Icon {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Icon =
      CardBinEligibilityQuery.Icon.invoke(reader)
}

package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Function value delegating to Type.invoke, passable as a (StarStyle) -> Type mapper.
 */
object CardBinDetailsType : (StarStyle) -> CardBinEligibilityQuery.Type {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Type =
      CardBinEligibilityQuery.Type.invoke(reader)
}

package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Function value delegating to DownHealthPolicy.invoke, usable wherever a (StarStyle) mapper is
 * expected.
 */
object CardBinDetailsDownHealthPolicy : (StarStyle) -> CardBinEligibilityQuery.DownHealthPolicy {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.DownHealthPolicy =
      CardBinEligibilityQuery.DownHealthPolicy.invoke(reader)
}

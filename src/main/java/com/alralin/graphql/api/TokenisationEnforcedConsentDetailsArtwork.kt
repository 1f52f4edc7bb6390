package com.alralin.graphql.api

import o.`RatingCompat$StarStyle` as StarStyle

/**
 * Function value delegating to Artwork2.invoke, passable as a (StarStyle) mapper.
 */
object TokenisationEnforcedConsentDetailsArtwork : (StarStyle) ->
    CardBinEligibilityQuery.Artwork2 {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Artwork2 =
      CardBinEligibilityQuery.Artwork2.invoke(reader)
}

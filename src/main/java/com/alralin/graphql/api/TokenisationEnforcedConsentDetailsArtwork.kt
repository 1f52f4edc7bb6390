package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to Artwork2.invoke, passable as a (StarStyle) mapper.
 */
object TokenisationEnforcedConsentDetailsArtwork : (StarStyle) ->
    CardBinEligibilityQuery.Artwork2 {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Artwork2 =
      CardBinEligibilityQuery.Artwork2.invoke(reader)
}

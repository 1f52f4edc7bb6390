package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to Artwork2.invoke, passable as a (ResponseReader) mapper.
 */
object TokenisationEnforcedConsentDetailsArtwork : (ResponseReader) ->
    CardBinEligibilityQuery.Artwork2 {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork2 =
      CardBinEligibilityQuery.Artwork2.invoke(reader)
}

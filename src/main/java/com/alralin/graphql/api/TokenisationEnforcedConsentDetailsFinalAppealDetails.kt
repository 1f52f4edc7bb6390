package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to FinalAppealDetails.invoke, passable as a (StarStyle) mapper.
 */
object TokenisationEnforcedConsentDetailsFinalAppealDetails : (StarStyle) ->
    CardBinEligibilityQuery.FinalAppealDetails {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.FinalAppealDetails =
      CardBinEligibilityQuery.FinalAppealDetails.invoke(reader)
}

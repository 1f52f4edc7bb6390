package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to FinalAppealDetails.invoke, passable as a (ResponseReader) mapper.
 */
object TokenisationEnforcedConsentDetailsFinalAppealDetails : (ResponseReader) ->
    CardBinEligibilityQuery.FinalAppealDetails {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.FinalAppealDetails =
      CardBinEligibilityQuery.FinalAppealDetails.invoke(reader)
}

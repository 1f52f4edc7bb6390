package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to TokenisationEnforcedConsentDetails.invoke; lets callers pass it as
 * a plain mapper.
 */
object CardBinDetailsTokenisationEnforcedConsentDetails : (StarStyle) ->
    CardBinEligibilityQuery.TokenisationEnforcedConsentDetails {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.TokenisationEnforcedConsentDetails
      = CardBinEligibilityQuery.TokenisationEnforcedConsentDetails.invoke(reader)
}

/*
 * Function value delegating to TokenisationEnforcedConsentDetails.invoke, so it can be passed
 * wherever a (ResponseReader) mapper is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CardBinDetailsTokenisationEnforcedConsentDetails : (ResponseReader) ->
    CardBinEligibilityQuery.TokenisationEnforcedConsentDetails {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationEnforcedConsentDetails
      = CardBinEligibilityQuery.TokenisationEnforcedConsentDetails.invoke(reader)
}

package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; all field reading happens in TokenisationEnforcedConsentDetails.invoke, not
 * here.
 */
internal object TokenisationEnforcedConsentDetailsMapper : Function1<Reader,
    TokenisationEnforcedConsentDetails> {
  override operator fun invoke(reader: Reader): TokenisationEnforcedConsentDetails =
      TokenisationEnforcedConsentDetails.invoke(reader)
}

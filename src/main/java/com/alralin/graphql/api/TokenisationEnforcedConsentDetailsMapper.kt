/*
 * Builds the TokenisationEnforcedConsentDetails of GetSavedCardDetailQuery from a response reader
 * by passing that reader unchanged to TokenisationEnforcedConsentDetails.invoke, with no reading
 * of its own.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails
import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationEnforcedConsentDetailsMapper : Function1<ResponseReader,
    TokenisationEnforcedConsentDetails> {
  override operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails =
      TokenisationEnforcedConsentDetails.invoke(reader)
}

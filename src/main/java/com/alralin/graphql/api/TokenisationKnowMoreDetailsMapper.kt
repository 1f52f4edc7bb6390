/*
 * Builds the TokenisationKnowMoreDetails of GetSavedCardDetailQuery from a response reader by
 * passing that reader unchanged to TokenisationKnowMoreDetails.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationKnowMoreDetails
import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationKnowMoreDetailsMapper : Function1<ResponseReader,
    TokenisationKnowMoreDetails> {
  override operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails =
      TokenisationKnowMoreDetails.invoke(reader)
}

package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationKnowMoreDetails
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; all field reading happens in TokenisationKnowMoreDetails.invoke, not here.
 */
internal object TokenisationKnowMoreDetailsMapper : Function1<Reader,
    TokenisationKnowMoreDetails> {
  override operator fun invoke(reader: Reader): TokenisationKnowMoreDetails =
      TokenisationKnowMoreDetails.invoke(reader)
}

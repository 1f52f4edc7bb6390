package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationMessages
import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless singleton; all field reading happens in TokenisationMessages.invoke, not here.
 */
internal object TokenisationMessagesMapper : Function1<Reader, TokenisationMessages> {
  override operator fun invoke(reader: Reader): TokenisationMessages =
      TokenisationMessages.invoke(reader)
}

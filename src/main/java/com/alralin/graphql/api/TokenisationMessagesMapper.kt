/*
 * Builds the TokenisationMessages of GetSavedCardDetailQuery from a response reader by passing
 * that reader unchanged to TokenisationMessages.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.GetSavedCardDetailQuery.TokenisationMessages
import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationMessagesMapper : Function1<ResponseReader, TokenisationMessages> {
  override operator fun invoke(reader: ResponseReader): TokenisationMessages =
      TokenisationMessages.invoke(reader)
}

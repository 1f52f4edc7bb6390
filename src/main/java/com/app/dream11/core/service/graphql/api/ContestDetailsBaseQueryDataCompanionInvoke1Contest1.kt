/*
 * Exposes Contest's parse function as a singleton (ResponseReader) -> Contest function object that
 * forwards the reader unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDetailsBaseQueryDataCompanionInvoke1Contest1 :
    (ResponseReader) -> ContestDetailsBaseQuery.Contest {
  override fun invoke(reader: ResponseReader): ContestDetailsBaseQuery.Contest =
      ContestDetailsBaseQuery.Contest.invoke(reader)
}

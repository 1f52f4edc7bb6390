/*
 * Exposes Match's parse function as a singleton (ResponseReader) -> Match function object that
 * forwards the reader unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDetailsBaseQueryDataCompanionInvoke1Match1 :
    (ResponseReader) -> ContestDetailsBaseQuery.Match {
  override fun invoke(reader: ResponseReader): ContestDetailsBaseQuery.Match =
      ContestDetailsBaseQuery.Match.invoke(reader)
}

/*
 * Reads one Squad list element by passing MatchSquadsReaderLambda to readObject, which builds the
 * object through Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MatchSquadsLambda : (ListItemReader) -> GetMatchDetailsQuery.Squad {
  override fun invoke(reader: ListItemReader): GetMatchDetailsQuery.Squad =
      reader.readObject<GetMatchDetailsQuery.Squad>(MatchSquadsReaderLambda)
}

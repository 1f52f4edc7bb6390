/*
 * Builds a Squad from a ResponseReader through Squad.invoke; MatchSquadsLambda hands it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadsReaderLambda : (ResponseReader) -> GetMatchDetailsQuery.Squad {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.Squad =
      GetMatchDetailsQuery.Squad.invoke(reader)
}

/*
 * Wraps GetMatchDetailsQuery.Match.invoke as a function object that builds a Match from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TourMatchLambda : (ResponseReader) -> GetMatchDetailsQuery.Match {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.Match =
      GetMatchDetailsQuery.Match.invoke(reader)
}

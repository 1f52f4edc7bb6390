/*
 * Wraps GetMatchDetailsQuery.Tour.invoke as a function object that builds a Tour from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourLambda : (ResponseReader) -> GetMatchDetailsQuery.Tour {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.Tour =
      GetMatchDetailsQuery.Tour.invoke(reader)
}

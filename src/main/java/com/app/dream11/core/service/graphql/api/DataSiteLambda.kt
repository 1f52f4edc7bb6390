/*
 * Wraps GetMatchDetailsQuery.Site.invoke as a reusable function object that builds a Site from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSiteLambda : (ResponseReader) -> GetMatchDetailsQuery.Site {
  override fun invoke(reader: ResponseReader): GetMatchDetailsQuery.Site =
      GetMatchDetailsQuery.Site.invoke(reader)
}

/*
 * Exposes Contest.invoke as a ResponseReader-to-Contest function, so it can be passed where a
 * reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryDataContestReader : (ResponseReader) -> Contest {
  override fun invoke(reader: ResponseReader) = Contest.invoke(reader)
}

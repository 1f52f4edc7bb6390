/*
 * Exposes Match.invoke as a ResponseReader-to-Match function, so it can be passed where a reader
 * function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryAsContestMatchReader : (ResponseReader) -> Match {
  override fun invoke(reader: ResponseReader) = Match.invoke(reader)
}

/*
 * Implements Apollo's ResponseFieldMapper for Match by passing the given ResponseReader to
 * Match.invoke and returning the Match it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryMatchMapper : ResponseFieldMapper<Match> {
  override fun map(responseReader: ResponseReader) =
      Match.invoke(responseReader)
}

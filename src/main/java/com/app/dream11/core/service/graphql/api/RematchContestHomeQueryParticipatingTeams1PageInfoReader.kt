/*
 * Exposes PageInfo1.invoke as a ResponseReader-to-PageInfo1 function, so it can be passed where a
 * reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PageInfo1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeams1PageInfoReader : (ResponseReader) -> PageInfo1 {
  override fun invoke(reader: ResponseReader) = PageInfo1.invoke(reader)
}

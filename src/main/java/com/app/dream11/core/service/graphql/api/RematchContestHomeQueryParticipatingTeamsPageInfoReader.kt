/*
 * Exposes PageInfo.invoke as a ResponseReader-to-PageInfo function, so it can be passed where a
 * reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryParticipatingTeamsPageInfoReader : (ResponseReader) -> PageInfo {
  override fun invoke(reader: ResponseReader) = PageInfo.invoke(reader)
}

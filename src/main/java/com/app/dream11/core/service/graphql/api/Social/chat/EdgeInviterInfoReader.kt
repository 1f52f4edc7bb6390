/*
 * Function object that reads the InviterInfo nested in an edge, forwarding the response reader to
 * InviterInfo's companion factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeInviterInfoReader : (ResponseReader) -> MatchListForGroupQuery.InviterInfo {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.Companion.invoke(reader)
}

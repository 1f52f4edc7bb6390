/*
 * Function object that builds a PageInfo1 from a response reader by forwarding it to PageInfo1's
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMatchListForGroupPageInfoReader : (ResponseReader) ->
    MatchListForGroupQuery.PageInfo1 {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.Companion.invoke(reader)
}

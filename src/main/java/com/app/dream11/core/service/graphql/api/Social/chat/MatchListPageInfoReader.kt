/*
 * Function object that builds a PageInfo from a response reader by calling PageInfo's companion
 * factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListPageInfoReader : (ResponseReader) -> MatchListForGroupQuery.PageInfo {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.Companion.invoke(reader)
}

/*
 * Wraps PageInfo's companion factory in a ResponseFieldMapper so Apollo can map a response reader
 * into a PageInfo, distinct from PageInfo1.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class PageInfoCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.Companion.invoke(responseReader)
}

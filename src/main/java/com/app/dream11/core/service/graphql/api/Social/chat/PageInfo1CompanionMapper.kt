/*
 * Wraps PageInfo1's companion factory in a ResponseFieldMapper, kept separate from the PageInfo
 * mapper because the query defines two distinct page-info types.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class PageInfo1CompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.Companion.invoke(responseReader)
}

/*
 * Adapts MatchList's companion factory to the ResponseFieldMapper interface; map passes the
 * response reader unchanged to that factory and returns its MatchList.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class MatchListCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.MatchList> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.Companion.invoke(responseReader)
}

/*
 * Wraps the Data companion factory in a ResponseFieldMapper so Apollo's parser can build the
 * query's Data object from a response reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class DataCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.Companion.invoke(responseReader)
}

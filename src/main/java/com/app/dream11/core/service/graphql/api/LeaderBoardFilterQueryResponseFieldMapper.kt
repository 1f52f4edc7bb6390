/*
 * Second ResponseFieldMapper for LeaderBoardFilterQuery.Data that behaves like the companion
 * mapper, because the Data constructor reads every field itself.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.LeaderBoardFilterQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderBoardFilterQueryResponseFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}

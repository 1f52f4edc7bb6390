/*
 * Implements ResponseFieldMapper for the query's Data by building it with Data.invoke from the
 * ResponseReader, the same call ContestWinningBreakupQueryResponseFieldMapper makes.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryDataMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}

/*
 * Maps a ResponseReader to GetWeeksOfTourQuery.Data through Data.invoke, the same single call that
 * GetWeeksOfTourQueryDataMapper makes, so either mapper gives the same parse.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetWeeksOfTourQueryResponseFieldMapper :
    ResponseFieldMapper<GetWeeksOfTourQuery.Data> {
  override fun map(responseReader: ResponseReader): GetWeeksOfTourQuery.Data =
      GetWeeksOfTourQuery.Data.invoke(responseReader)
}

/*
 * Builds HallOfFameMatchDetailQuery.Data from a ResponseReader by forwarding it to Data.invoke;
 * the mapper does no parsing of its own, which Data.invoke handles.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryDataMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.Data>
    {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.Data =
      HallOfFameMatchDetailQuery.Data.invoke(responseReader)
}

/*
 * Adapts the Data parse function to Apollo's ResponseFieldMapper, so the top-level query result is
 * built by calling map with a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestDetailsBaseQueryDataCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContestDetailsBaseQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestDetailsBaseQuery.Data {
    return ContestDetailsBaseQuery.Data.invoke(responseReader)
  }
}

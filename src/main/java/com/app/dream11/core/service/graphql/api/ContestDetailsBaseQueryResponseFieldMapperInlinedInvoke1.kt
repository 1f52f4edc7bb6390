/*
 * Adapts Data's parse function to Apollo's ResponseFieldMapper, doing the same work as
 * ContestDetailsBaseQueryDataCompanionMapperInlinedInvoke1 for the query response.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestDetailsBaseQueryResponseFieldMapperInlinedInvoke1 :
    ResponseFieldMapper<ContestDetailsBaseQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestDetailsBaseQuery.Data {
    return ContestDetailsBaseQuery.Data.invoke(responseReader)
  }
}

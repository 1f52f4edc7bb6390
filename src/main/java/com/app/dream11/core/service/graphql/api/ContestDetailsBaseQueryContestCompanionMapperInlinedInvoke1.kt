/*
 * Adapts the Contest parse function to Apollo's ResponseFieldMapper interface, so a caller holding
 * a ResponseReader gets a parsed Contest by calling map.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestDetailsBaseQueryContestCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContestDetailsBaseQuery.Contest> {
  override fun map(responseReader: ResponseReader): ContestDetailsBaseQuery.Contest {
    return ContestDetailsBaseQuery.Contest.invoke(responseReader)
  }
}

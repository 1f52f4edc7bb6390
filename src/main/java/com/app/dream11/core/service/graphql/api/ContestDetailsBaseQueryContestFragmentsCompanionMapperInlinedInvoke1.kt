/*
 * Adapts the parse function of Contest.Fragments to Apollo's ResponseFieldMapper; map passes the
 * reader straight through and adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestDetailsBaseQueryContestFragmentsCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<ContestDetailsBaseQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): ContestDetailsBaseQuery.Contest.Fragments {
    return ContestDetailsBaseQuery.Contest.Fragments.invoke(responseReader)
  }
}

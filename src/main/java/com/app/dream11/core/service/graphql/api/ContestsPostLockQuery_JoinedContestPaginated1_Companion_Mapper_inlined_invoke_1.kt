/*
 * Adapts the companion reader of ContestsPostLockQuery.JoinedContestPaginated1 to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back the paginated
 * joined-contest object under Match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_JoinedContestPaginated1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.JoinedContestPaginated1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.JoinedContestPaginated1 =
      ContestsPostLockQuery.JoinedContestPaginated1.invoke(responseReader)
}

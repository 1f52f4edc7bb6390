/*
 * Adapts the companion reader of ContestsPostLockQuery.JoinedContestPaginated to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back the paginated
 * joined-contest object under AsMatch.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_JoinedContestPaginated_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.JoinedContestPaginated> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.JoinedContestPaginated =
      ContestsPostLockQuery.JoinedContestPaginated.invoke(responseReader)
}

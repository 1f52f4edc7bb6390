/*
 * Adapts the companion reader of ContestsPostLockQuery.PageInfo1 to Apollo's ResponseFieldMapper,
 * so a parser that passes in a ResponseReader gets back the page info of JoinedContestPaginated1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_PageInfo1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.PageInfo1 =
      ContestsPostLockQuery.PageInfo1.invoke(responseReader)
}

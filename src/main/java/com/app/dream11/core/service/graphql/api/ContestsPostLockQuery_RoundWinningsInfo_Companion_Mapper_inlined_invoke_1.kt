/*
 * Adapts the companion reader of ContestsPostLockQuery.RoundWinningsInfo to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back AsMatch's round
 * winnings object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_RoundWinningsInfo_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.RoundWinningsInfo> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.RoundWinningsInfo =
      ContestsPostLockQuery.RoundWinningsInfo.invoke(responseReader)
}

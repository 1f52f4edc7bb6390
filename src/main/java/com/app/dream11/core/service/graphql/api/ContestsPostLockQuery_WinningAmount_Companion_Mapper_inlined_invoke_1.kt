/*
 * Adapts the companion reader of ContestsPostLockQuery.WinningAmount to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back a built
 * WinningAmount.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_WinningAmount_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.WinningAmount> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.WinningAmount =
      ContestsPostLockQuery.WinningAmount.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.WinningAmount1 to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back a built
 * WinningAmount1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_WinningAmount1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.WinningAmount1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.WinningAmount1 =
      ContestsPostLockQuery.WinningAmount1.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.AmountWon1 to Apollo's ResponseFieldMapper,
 * so a parser that passes in a ResponseReader gets back a built AmountWon1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_AmountWon1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.AmountWon1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.AmountWon1 =
      ContestsPostLockQuery.AmountWon1.invoke(responseReader)
}

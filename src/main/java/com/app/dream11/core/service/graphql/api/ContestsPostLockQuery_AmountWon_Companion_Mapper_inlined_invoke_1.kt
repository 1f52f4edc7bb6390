/*
 * Adapts the companion reader of ContestsPostLockQuery.AmountWon to Apollo's ResponseFieldMapper,
 * so a parser that passes in a ResponseReader gets back a built AmountWon.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_AmountWon_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.AmountWon> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.AmountWon =
      ContestsPostLockQuery.AmountWon.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.AmountWonAfterTax1 to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back a built
 * AmountWonAfterTax1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_AmountWonAfterTax1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.AmountWonAfterTax1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.AmountWonAfterTax1 =
      ContestsPostLockQuery.AmountWonAfterTax1.invoke(responseReader)
}

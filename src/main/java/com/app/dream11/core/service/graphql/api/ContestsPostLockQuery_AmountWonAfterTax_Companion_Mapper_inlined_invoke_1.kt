/*
 * Adapts the companion reader of ContestsPostLockQuery.AmountWonAfterTax to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back a built
 * AmountWonAfterTax.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_AmountWonAfterTax_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.AmountWonAfterTax> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.AmountWonAfterTax =
      ContestsPostLockQuery.AmountWonAfterTax.invoke(responseReader)
}

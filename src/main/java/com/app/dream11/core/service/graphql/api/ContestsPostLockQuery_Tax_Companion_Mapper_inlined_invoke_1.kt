/*
 * Adapts the companion reader of ContestsPostLockQuery.Tax to Apollo's ResponseFieldMapper, so a
 * parser that passes in a ResponseReader gets back a built Tax.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Tax_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Tax> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Tax =
      ContestsPostLockQuery.Tax.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.Tax1 to Apollo's ResponseFieldMapper, so a
 * parser that passes in a ResponseReader gets back a built Tax1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Tax1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Tax1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Tax1 =
      ContestsPostLockQuery.Tax1.invoke(responseReader)
}

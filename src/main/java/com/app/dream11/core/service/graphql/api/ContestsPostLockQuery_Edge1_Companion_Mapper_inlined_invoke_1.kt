/*
 * Adapts the companion reader of ContestsPostLockQuery.Edge1 to Apollo's ResponseFieldMapper, so a
 * parser that passes in a ResponseReader gets back a built Edge1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Edge1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Edge1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Edge1 =
      ContestsPostLockQuery.Edge1.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.Edge to Apollo's ResponseFieldMapper, so a
 * parser that passes in a ResponseReader gets back a built Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Edge_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Edge> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Edge =
      ContestsPostLockQuery.Edge.invoke(responseReader)
}

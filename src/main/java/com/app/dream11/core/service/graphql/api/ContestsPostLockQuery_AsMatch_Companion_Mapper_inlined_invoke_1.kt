/*
 * Adapts the companion reader of ContestsPostLockQuery.AsMatch to Apollo's ResponseFieldMapper, so
 * a parser that passes in a ResponseReader gets back a built AsMatch.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_AsMatch_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.AsMatch> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.AsMatch =
      ContestsPostLockQuery.AsMatch.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.Match to Apollo's ResponseFieldMapper, so a
 * parser that passes in a ResponseReader gets back a built Match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Match_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Match> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Match =
      ContestsPostLockQuery.Match.invoke(responseReader)
}

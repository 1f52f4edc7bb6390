/*
 * Adapts the companion reader of ContestsPostLockQuery.MyTeam to Apollo's ResponseFieldMapper, so
 * a parser that passes in a ResponseReader gets back a built MyTeam.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_MyTeam_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.MyTeam> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.MyTeam =
      ContestsPostLockQuery.MyTeam.invoke(responseReader)
}

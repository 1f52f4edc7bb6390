/*
 * Adapts the companion reader of ContestsPostLockQuery.MyTeam1 to Apollo's ResponseFieldMapper, so
 * a parser that passes in a ResponseReader gets back a built MyTeam1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_MyTeam1_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.MyTeam1> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.MyTeam1 =
      ContestsPostLockQuery.MyTeam1.invoke(responseReader)
}

/*
 * Adapts the companion reader of ContestsPostLockQuery.PageInfo to Apollo's ResponseFieldMapper,
 * so a parser that passes in a ResponseReader gets back a built PageInfo.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_PageInfo_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.PageInfo =
      ContestsPostLockQuery.PageInfo.invoke(responseReader)
}

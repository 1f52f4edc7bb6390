/*
 * Adapts the companion reader of ContestsPostLockQuery.Data, the top of the response tree, to
 * Apollo's ResponseFieldMapper so it can be passed wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Data_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Data> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Data =
      ContestsPostLockQuery.Data.invoke(responseReader)
}

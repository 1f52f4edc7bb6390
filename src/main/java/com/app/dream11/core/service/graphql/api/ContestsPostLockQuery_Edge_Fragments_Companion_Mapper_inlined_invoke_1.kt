/*
 * Adapts the companion reader of ContestsPostLockQuery.Edge.Fragments to Apollo's
 * ResponseFieldMapper, so a parser that passes in a ResponseReader gets back an Edge's Fragments
 * holder.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestsPostLockQuery_Edge_Fragments_Companion_Mapper_inlined_invoke_1 :
  ResponseFieldMapper<ContestsPostLockQuery.Edge.Fragments> {
  override fun map(responseReader: ResponseReader): ContestsPostLockQuery.Edge.Fragments =
      ContestsPostLockQuery.Edge.Fragments.invoke(responseReader)
}

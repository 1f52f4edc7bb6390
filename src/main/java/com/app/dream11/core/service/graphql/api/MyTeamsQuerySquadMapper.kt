/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Squad by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQuerySquadMapper : ResponseFieldMapper<MyTeamsQuery.Squad> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Squad =
      MyTeamsQuery.Squad.invoke(responseReader)
}

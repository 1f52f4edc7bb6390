/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.PlayerType by handing the
 * response reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryPlayerTypeMapper : ResponseFieldMapper<MyTeamsQuery.PlayerType> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.PlayerType =
      MyTeamsQuery.PlayerType.invoke(responseReader)
}

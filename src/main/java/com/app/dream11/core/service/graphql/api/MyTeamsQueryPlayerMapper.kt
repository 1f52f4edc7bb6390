/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Player by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryPlayerMapper : ResponseFieldMapper<MyTeamsQuery.Player> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Player =
      MyTeamsQuery.Player.invoke(responseReader)
}

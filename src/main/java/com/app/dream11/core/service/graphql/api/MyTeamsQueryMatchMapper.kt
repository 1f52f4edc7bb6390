/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Match by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryMatchMapper : ResponseFieldMapper<MyTeamsQuery.Match> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Match =
      MyTeamsQuery.Match.invoke(responseReader)
}

/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Role1 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryRole1Mapper : ResponseFieldMapper<MyTeamsQuery.Role1> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Role1 =
      MyTeamsQuery.Role1.invoke(responseReader)
}

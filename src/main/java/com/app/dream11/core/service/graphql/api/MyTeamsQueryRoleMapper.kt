/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Role by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryRoleMapper : ResponseFieldMapper<MyTeamsQuery.Role> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Role =
      MyTeamsQuery.Role.invoke(responseReader)
}

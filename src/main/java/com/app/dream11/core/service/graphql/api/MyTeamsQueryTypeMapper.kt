/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Type by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryTypeMapper : ResponseFieldMapper<MyTeamsQuery.Type> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Type =
      MyTeamsQuery.Type.invoke(responseReader)
}

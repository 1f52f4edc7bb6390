/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Flag by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryFlagMapper : ResponseFieldMapper<MyTeamsQuery.Flag> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Flag =
      MyTeamsQuery.Flag.invoke(responseReader)
}

/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Tour by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryTourMapper : ResponseFieldMapper<MyTeamsQuery.Tour> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Tour =
      MyTeamsQuery.Tour.invoke(responseReader)
}

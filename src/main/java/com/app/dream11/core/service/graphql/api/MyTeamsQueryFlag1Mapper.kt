/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Flag1 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryFlag1Mapper : ResponseFieldMapper<MyTeamsQuery.Flag1> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Flag1 =
      MyTeamsQuery.Flag1.invoke(responseReader)
}

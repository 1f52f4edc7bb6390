/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Squad1 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQuerySquad1Mapper : ResponseFieldMapper<MyTeamsQuery.Squad1> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Squad1 =
      MyTeamsQuery.Squad1.invoke(responseReader)
}

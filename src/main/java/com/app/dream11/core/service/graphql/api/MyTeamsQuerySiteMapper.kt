/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Site by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQuerySiteMapper : ResponseFieldMapper<MyTeamsQuery.Site> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Site {
    return MyTeamsQuery.Site.invoke(responseReader)
  }
}

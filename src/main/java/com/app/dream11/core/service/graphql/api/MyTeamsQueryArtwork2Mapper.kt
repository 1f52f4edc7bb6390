/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Artwork2 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryArtwork2Mapper : ResponseFieldMapper<MyTeamsQuery.Artwork2> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Artwork2
      = MyTeamsQuery.Artwork2.invoke(responseReader)
}

/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Artwork3 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryArtwork3Mapper : ResponseFieldMapper<MyTeamsQuery.Artwork3> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Artwork3
      = MyTeamsQuery.Artwork3.invoke(responseReader)
}

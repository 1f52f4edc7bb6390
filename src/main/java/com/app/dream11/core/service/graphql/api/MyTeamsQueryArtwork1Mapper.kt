/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Artwork1 by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryArtwork1Mapper : ResponseFieldMapper<MyTeamsQuery.Artwork1> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Artwork1
      = MyTeamsQuery.Artwork1.invoke(responseReader)
}

/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.Artwork by handing the response
 * reader straight to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryArtworkMapper : ResponseFieldMapper<MyTeamsQuery.Artwork> {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.Artwork = MyTeamsQuery.Artwork.invoke(responseReader)
}

/*
 * Adapts Apollo's ResponseFieldMapper interface for MyTeamsQuery.TeamPreviewArtwork by handing the
 * response reader straight to that type's companion invoke, adding no logic.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamsQueryTeamPreviewArtworkMapper : ResponseFieldMapper<MyTeamsQuery.TeamPreviewArtwork>
    {
  override fun map(responseReader: ResponseReader): MyTeamsQuery.TeamPreviewArtwork =
      MyTeamsQuery.TeamPreviewArtwork.invoke(responseReader)
}

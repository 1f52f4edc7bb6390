/*
 * Adapts GUserTeam.TeamPreviewArtwork's companion invoke to Apollo's ResponseFieldMapper
 * interface, building one TeamPreviewArtwork from the ResponseReader on each map call.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GUserTeam$TeamPreviewArtwork$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<GUserTeam.TeamPreviewArtwork> {
  public override fun map(responseReader: ResponseReader): GUserTeam.TeamPreviewArtwork =
      GUserTeam.TeamPreviewArtwork.invoke(responseReader)
}

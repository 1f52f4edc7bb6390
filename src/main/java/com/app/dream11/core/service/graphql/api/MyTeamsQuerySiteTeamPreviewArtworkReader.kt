/*
 * Function-typed adapter that builds a MyTeamsQuery.TeamPreviewArtwork from a ResponseReader by
 * calling TeamPreviewArtwork's companion invoke with that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySiteTeamPreviewArtworkReader : Function1<ResponseReader, MyTeamsQuery.TeamPreviewArtwork> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.TeamPreviewArtwork =
      MyTeamsQuery.TeamPreviewArtwork.invoke(reader)
}

package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds one TeamPreviewArtwork from a nested reader; GUserTeamCompanionInvoke1TeamPreviewArtwork1
 * passes this object on for each list item.
 */
internal object GUserTeamCompanionInvoke1TeamPreviewArtwork11 : ResponseObjectReader<ResponseReader,
    GUserTeam.TeamPreviewArtwork> {
  public override fun invoke(reader: ResponseReader): GUserTeam.TeamPreviewArtwork =
      GUserTeam.TeamPreviewArtwork.invoke(reader)
}

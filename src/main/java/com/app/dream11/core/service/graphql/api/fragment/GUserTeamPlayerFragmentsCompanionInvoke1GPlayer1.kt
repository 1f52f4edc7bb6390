package com.app.dream11.core.service.graphql.api.fragment

import o.`RatingCompat$StarStyle` as ResponseReader
import o.`ViewDataBinding$4` as ResponseObjectReader

/**
 * Builds the GPlayer fragment straight from the reader; it holds no state, so one shared instance
 * is enough.
 */
internal object GUserTeamPlayerFragmentsCompanionInvoke1GPlayer1 : ResponseObjectReader<ResponseReader,
    GPlayer> {
  public override fun invoke(reader: ResponseReader): GPlayer = GPlayer.invoke(reader)
}

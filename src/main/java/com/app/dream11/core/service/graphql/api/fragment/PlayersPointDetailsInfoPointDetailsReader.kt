/*
 * Function object that parses a GBallTimeline.PointDetails by passing the ResponseReader unchanged
 * to PointDetails.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayersPointDetailsInfoPointDetailsReader :
    Function1<ResponseReader, GBallTimeline.PointDetails> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PointDetails =
      GBallTimeline.PointDetails.invoke(reader)
}

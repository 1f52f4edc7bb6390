/*
 * Parses a GBallTimeline.PointDetails4, not PointDetails2, despite the TeamPointDetailsInfo2
 * prefix; the reader goes straight to PointDetails4.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamPointDetailsInfo2PointDetailsReader :
    Function1<ResponseReader, GBallTimeline.PointDetails4> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PointDetails4 =
      GBallTimeline.PointDetails4.invoke(reader)
}

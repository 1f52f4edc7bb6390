/*
 * Parses a GBallTimeline.PointDetails2, not PointDetails1, despite the TeamPointDetailsInfo1
 * prefix; the reader goes straight to PointDetails2.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamPointDetailsInfo1PointDetailsReader :
    Function1<ResponseReader, GBallTimeline.PointDetails2> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PointDetails2 =
      GBallTimeline.PointDetails2.invoke(reader)
}

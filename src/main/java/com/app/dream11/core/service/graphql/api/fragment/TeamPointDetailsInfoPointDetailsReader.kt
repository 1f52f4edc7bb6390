/*
 * Parses a GBallTimeline.PointDetails1 from a ResponseReader by passing the reader unchanged to
 * PointDetails1.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamPointDetailsInfoPointDetailsReader :
    Function1<ResponseReader, GBallTimeline.PointDetails1> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PointDetails1 =
      GBallTimeline.PointDetails1.invoke(reader)
}

/*
 * Function object that parses a GBallTimeline.PointDetails3 by passing the ResponseReader
 * unchanged to PointDetails3.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AggregatedEventPointDetailsReader :
    Function1<ResponseReader, GBallTimeline.PointDetails3> {
  override fun invoke(reader: ResponseReader): GBallTimeline.PointDetails3 =
      GBallTimeline.PointDetails3.invoke(reader)
}

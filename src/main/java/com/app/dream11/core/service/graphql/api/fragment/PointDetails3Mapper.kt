/*
 * ResponseFieldMapper for GBallTimeline.PointDetails3. It parses through the same invoke that
 * AggregatedEventPointDetailsReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PointDetails3Mapper : ResponseFieldMapper<GBallTimeline.PointDetails3> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PointDetails3 =
      GBallTimeline.PointDetails3.invoke(responseReader)
}

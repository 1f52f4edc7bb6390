/*
 * ResponseFieldMapper for GBallTimeline.PointDetails4. It parses through the same invoke that
 * TeamPointDetailsInfo2PointDetailsReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PointDetails4Mapper : ResponseFieldMapper<GBallTimeline.PointDetails4> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PointDetails4 =
      GBallTimeline.PointDetails4.invoke(responseReader)
}

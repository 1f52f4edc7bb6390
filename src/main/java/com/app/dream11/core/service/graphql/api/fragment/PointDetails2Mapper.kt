/*
 * ResponseFieldMapper for GBallTimeline.PointDetails2. It parses through the same invoke that
 * TeamPointDetailsInfo1PointDetailsReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PointDetails2Mapper : ResponseFieldMapper<GBallTimeline.PointDetails2> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PointDetails2 =
      GBallTimeline.PointDetails2.invoke(responseReader)
}

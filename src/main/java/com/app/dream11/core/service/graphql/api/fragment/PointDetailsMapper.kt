/*
 * ResponseFieldMapper for GBallTimeline.PointDetails. It parses through the same invoke that
 * PlayersPointDetailsInfoPointDetailsReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PointDetailsMapper : ResponseFieldMapper<GBallTimeline.PointDetails> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PointDetails =
      GBallTimeline.PointDetails.invoke(responseReader)
}
